/*
 * Binds the photo field of a TopicPicAdapter row to img_photo, failing with the field name if
 * absent, and nulls it on reset.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;

import cn.zenronex.R;

/**
 * Injects the views of TopicPicAdapter.PicViewHolder.
 */
public class TopicPicAdapter$PicViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TopicPicAdapter.PicViewHolder target, Object source) {
    target.photo = (ImageView) finder.findRequiredView(source, R.id.img_photo, "field 'imgPhoto'");
  }

  public static void reset(TopicPicAdapter.PicViewHolder target) {
    target.photo = null;
  }
}
