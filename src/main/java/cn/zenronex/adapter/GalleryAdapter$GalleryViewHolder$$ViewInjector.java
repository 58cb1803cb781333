/*
 * Binds a gallery cell's picture view and its selection-mark view to the holder by id; the adapter
 * toggles the mark's selected state, and reset sets both fields to null.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;

import cn.zenronex.R;

public class GalleryAdapter$GalleryViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GalleryAdapter.GalleryViewHolder target, Object source) {
    target.image = (ImageView) finder.findRequiredView(source, R.id.image,"field 'image'");
    target.selectImage = (ImageView) finder.findRequiredView(source, R.id.img_sel,"field 'imgSel'");
  }

  public static void reset(GalleryAdapter.GalleryViewHolder target) {
    target.image = null;
    target.selectImage = null;
  }
}
