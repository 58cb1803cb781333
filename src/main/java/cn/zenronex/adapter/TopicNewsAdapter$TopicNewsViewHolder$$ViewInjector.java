/*
 * Binds the seven view fields of a TopicNewsAdapter row to their resource ids through
 * ButterKnife's Finder, and clears them on reset.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

/**
 * Injects the views of TopicNewsAdapter.TopicNewsViewHolder.
 */
public class TopicNewsAdapter$TopicNewsViewHolder$$ViewInjector {
  /**
   * Every id, including tv_review_nickname, tv_review_Linear and item_Linear, must exist in the
   * row layout. Otherwise findRequiredView fails and names the quoted field; each cast must match
   * the declared view type.
   */
  public static void inject(ButterKnife.Finder finder, final TopicNewsAdapter.TopicNewsViewHolder target, Object source) {
    target.logo = (CircleImageView) finder.findRequiredView(source, R.id.topic_news_logo, "field 'topicNewsLogo'");
    target.name = (TextView) finder.findRequiredView(source, R.id.topic_news_name, "field 'topicNewsName'");
    target.date = (TextView) finder.findRequiredView(source, R.id.topic_news_date, "field 'topicNewsDate'");
    target.reviewNickname = (TextView) finder.findRequiredView(source, R.id.tv_review_nickname, "field 'tvReviewNickname'");
    target.reviewLayout = (LinearLayout) finder.findRequiredView(source, R.id.tv_review_Linear, "field 'tvReviewLinear'");
    target.content = (TextView) finder.findRequiredView(source, R.id.topic_news_content, "field 'topicNewsContent'");
    target.itemLayout = (LinearLayout) finder.findRequiredView(source, R.id.item_Linear, "field 'itemLinear'");
  }

  /**
   * Nulls all seven fields so the holder drops its references to the row's views.
   */
  public static void reset(TopicNewsAdapter.TopicNewsViewHolder target) {
    target.logo = null;
    target.name = null;
    target.date = null;
    target.reviewNickname = null;
    target.reviewLayout = null;
    target.content = null;
    target.itemLayout = null;
  }
}
