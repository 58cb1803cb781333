package cn.zenronex.adapter;

import a.a_2;

import android.widget.ImageView;

import cn.zenronex.R;

/**
 * Injects the views of TopicPicAdapter.PicViewHolder.
 */
public class TopicPicAdapter$PicViewHolder$$ViewInjector {
  /**
   * Binds photo from img_photo, cast to ImageView.
   */
  public static void inject(a_2.a_3 finder, final TopicPicAdapter.PicViewHolder target, Object source) {
    target.photo = (ImageView) finder.a(source, R.id.img_photo, "field 'imgPhoto'");
  }

  public static void reset(TopicPicAdapter.PicViewHolder target) {
    target.photo = null;
  }
}
