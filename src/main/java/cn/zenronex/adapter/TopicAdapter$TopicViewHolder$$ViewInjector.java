/*
 * Assigns the twelve view fields of a topic row holder from the row by view id, and reset clears
 * all twelve. Each findRequiredView fails with an error naming the field if the id is absent. Each
 * cast requires the view in item_topic to have the field's type, including the custom
 * CircleImageView and MyRecyclerView.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.MyRecyclerView;

public class TopicAdapter$TopicViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, TopicAdapter.TopicViewHolder target, Object source)
  {
    target.avatarImage = ((CircleImageView)finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"));
    target.nicknameText = ((TextView)finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"));
    target.dateText = ((TextView)finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"));
    target.contentText = ((TextView)finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"));
    // imageLayout holds the single-thumb view and thumbGrid the multi-thumb grid; TopicAdapter
    // shows at most one of them per row.
    target.imageLayout = ((LinearLayout)finder.findRequiredView(source, R.id.item_topic_image_Linear, "field 'itemTopicImageLinear'"));
    target.thumbImage = ((ImageView)finder.findRequiredView(source, R.id.item_topic_image, "field 'itemTopicImage'"));
    target.commentText = ((TextView)finder.findRequiredView(source, R.id.item_topic_comment, "field 'itemTopicComment'"));
    target.likeImage = ((ImageView)finder.findRequiredView(source, R.id.item_topic_like_image, "field 'itemTopicLikeImage'"));
    target.likeCountText = ((TextView)finder.findRequiredView(source, R.id.item_topic_like_text, "field 'itemTopicLikeText'"));
    target.likeLayout = ((LinearLayout)finder.findRequiredView(source, R.id.item_topic_like_Linear, "field 'itemTopicLikeLinear'"));
    target.thumbGrid = ((MyRecyclerView)finder.findRequiredView(source, R.id.item_topic_view, "field 'itemTopicView'"));
    // deleteButton is cast as a TextView, and TopicAdapter shows it only on the current user's own
    // topics.
    target.deleteButton = ((TextView)finder.findRequiredView(source, R.id.item_delete, "field 'itemDelete'"));
  }

  /**
   * Drops every view reference, so the holder no longer holds the row's views.
   */
  public static void reset(TopicAdapter.TopicViewHolder target)
  {
    target.avatarImage = null;
    target.nicknameText = null;
    target.dateText = null;
    target.contentText = null;
    target.imageLayout = null;
    target.thumbImage = null;
    target.commentText = null;
    target.likeImage = null;
    target.likeCountText = null;
    target.likeLayout = null;
    target.thumbGrid = null;
    target.deleteButton = null;
  }
}
