/*
 * Binds the seven view fields of a TopicCommentAdapter comment row to their views by resource id,
 * and clears them again when the row is released.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

/**
 * Injects the views of TopicCommentAdapter.TopicCommentViewHolder.
 */
public class TopicCommentAdapter$TopicCommentViewHolder$$ViewInjector {
  /**
   * Each lookup asks the Finder for a required view under source, the row's root view passed in by
   * the holder constructor, and fails with the quoted field name if the id is missing from the
   * layout; each cast must match the view type declared in item_topic_comment.
   */
  public static void inject(ButterKnife.Finder finder, final TopicCommentAdapter.TopicCommentViewHolder target, Object source) {
    target.avatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.nickname = (TextView) finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.date = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.reviewNickname = (TextView) finder.findRequiredView(source, R.id.tv_review_nickname, "field 'tvReviewNickname'");
    target.reviewLayout = (LinearLayout) finder.findRequiredView(source, R.id.tv_review_Linear, "field 'tvReviewLinear'");
    target.comment = (TextView) finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.commentLayout = (LinearLayout) finder.findRequiredView(source, R.id.item_comment_Linear, "field 'itemCommentLinear'");
  }

  /**
   * Nulls every field so the holder no longer keeps references to the row's views.
   */
  public static void reset(TopicCommentAdapter.TopicCommentViewHolder target) {
    target.avatar = null;
    target.nickname = null;
    target.date = null;
    target.reviewNickname = null;
    target.reviewLayout = null;
    target.comment = null;
    target.commentLayout = null;
  }
}
