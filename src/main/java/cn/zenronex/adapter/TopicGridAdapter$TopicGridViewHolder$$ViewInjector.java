package cn.zenronex.adapter;

import a.a_2;

import android.widget.ImageView;

import cn.zenronex.R;

/**
 * Injects the views of TopicGridAdapter.TopicGridViewHolder.
 */
public class TopicGridAdapter$TopicGridViewHolder$$ViewInjector {
  /**
   * Binds the single image field from item_grid_topic_image, cast to ImageView.
   */
  public static void inject(a_2.a_3 finder, final TopicGridAdapter.TopicGridViewHolder target, Object source) {
    target.image = (ImageView) finder.a(source, R.id.item_grid_topic_image, "field 'itemGridTopicImage'");
  }

  public static void reset(TopicGridAdapter.TopicGridViewHolder target) {
    target.image = null;
  }
}
