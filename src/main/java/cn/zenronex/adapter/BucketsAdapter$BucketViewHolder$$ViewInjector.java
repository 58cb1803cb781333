/*
 * Looks up the four views of a bucket row by id (the cover, the selection mark, the name and the
 * count) and stores them in the holder; reset sets all four back to null.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

public class BucketsAdapter$BucketViewHolder$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from the row layout, and the quoted field text
   * names the missing field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final BucketsAdapter.BucketViewHolder target, Object source) {
    target.coverImage = (ImageView) finder.findRequiredView(source, R.id.img_cover,"field 'imgCover'");
    target.selectImage = (ImageView) finder.findRequiredView(source, R.id.img_sel,"field 'imgSel'");
    target.nameText = (TextView) finder.findRequiredView(source, R.id.tv_name,"field 'tvName'");
    target.countText = (TextView) finder.findRequiredView(source, R.id.tv_num,"field 'tvNum'");
  }

  public static void reset(BucketsAdapter.BucketViewHolder target) {
    target.coverImage = null;
    target.selectImage = null;
    target.nameText = null;
    target.countText = null;
  }
}
