/*
 * Binds GalleryWindow's image grid, album list and album label. The album label, back image and
 * done button share one listener that calls onViewClick, and reset clears the three view fields.
 */
package cn.zenronex.window.other;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class GalleryWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GalleryWindow target, Object source) {
    target.rvGallery = (LoadMoreRecyclerView) finder.findRequiredView(source, R.id.rv_gallery, "field 'rvGallery'");
    target.rvBuckets = (RecyclerView) finder.findRequiredView(source, R.id.rv_buckets, "field 'rvBuckets'");
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClick(p0);
      }
    };
    // tv_bucket is both a field and a click target, so it is looked up once and used for both.
    View view = finder.findRequiredView(source, R.id.tv_bucket, "field 'tvBucket' and method 'onClick'");
    target.tvBucket = (TextView) view;
    view.setOnClickListener(listener);
    finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.tv_done, "method 'onClick'").setOnClickListener(listener);
  }

  public static void reset(GalleryWindow target) {
    target.rvGallery = null;
    target.rvBuckets = null;
    target.tvBucket = null;
  }
}
