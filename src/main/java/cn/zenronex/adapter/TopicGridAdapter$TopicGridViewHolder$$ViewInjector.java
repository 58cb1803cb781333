/*
 * Binds the single image field of a TopicGridAdapter row to item_grid_topic_image, failing with
 * the field name if that view is absent, and nulls it on reset.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;

import cn.zenronex.R;

/**
 * Injects the views of TopicGridAdapter.TopicGridViewHolder.
 */
public class TopicGridAdapter$TopicGridViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TopicGridAdapter.TopicGridViewHolder target, Object source) {
    target.image = (ImageView) finder.findRequiredView(source, R.id.item_grid_topic_image, "field 'itemGridTopicImage'");
  }

  public static void reset(TopicGridAdapter.TopicGridViewHolder target) {
    target.image = null;
  }
}
