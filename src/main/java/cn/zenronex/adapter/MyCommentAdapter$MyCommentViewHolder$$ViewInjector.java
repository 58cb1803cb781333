/*
 * Binds the seven views of a topic-style comment row to the MyCommentAdapter holder by resource
 * id, and sets them all back to null in reset. inject throws through findRequiredView when any id
 * is absent from the layout, naming the field in the quoted message. MyCommentViewHolder's
 * constructor calls ButterKnife.inject, which by the library's naming convention reaches this
 * class.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class MyCommentAdapter$MyCommentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.adapter.MyCommentAdapter.MyCommentViewHolder target, Object source) {
    target.topicNewsLogo = (CircleImageView) finder.findRequiredView(source, R.id.topic_news_logo, "field 'topicNewsLogo'");
    target.topicNewsName = (TextView) finder.findRequiredView(source, R.id.topic_news_name, "field 'topicNewsName'");
    target.topicNewsDate = (TextView) finder.findRequiredView(source, R.id.topic_news_date, "field 'topicNewsDate'");
    target.reviewNickname = (TextView) finder.findRequiredView(source, R.id.tv_review_nickname, "field 'tvReviewNickname'");
    target.reviewLayout = (LinearLayout) finder.findRequiredView(source, R.id.tv_review_Linear, "field 'tvReviewLinear'");
    target.topicNewsContent = (TextView) finder.findRequiredView(source, R.id.topic_news_content, "field 'topicNewsContent'");
    target.itemLinear = (LinearLayout) finder.findRequiredView(source, R.id.item_Linear, "field 'itemLinear'");
  }

  /**
   * reset clears exactly the fields that inject assigned, which leaves the holder without view
   * references.
   */
  public static void reset(cn.zenronex.adapter.MyCommentAdapter.MyCommentViewHolder target) {
    target.topicNewsLogo = null;
    target.topicNewsName = null;
    target.topicNewsDate = null;
    target.reviewNickname = null;
    target.reviewLayout = null;
    target.topicNewsContent = null;
    target.itemLinear = null;
  }
}
