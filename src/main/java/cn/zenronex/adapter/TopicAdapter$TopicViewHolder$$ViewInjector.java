package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.MyRecyclerView;

/**
 * Fills the holder's view fields for an item_topic row.
 */
public class TopicAdapter$TopicViewHolder$$ViewInjector
{
  /**
   * Each cast throws ClassCastException unless the object returned for that id has the declared
   * type. The avatar must be a CircleImageView, the grid a MyRecyclerView, and the delete button a
   * TextView.
   */
  public static void inject(ButterKnife.Finder paramFinder, TopicAdapter.TopicViewHolder paramTopicViewHolder, Object paramObject)
  {
    paramTopicViewHolder.avatarImage = ((CircleImageView)paramFinder.findRequiredView(paramObject, R.id.img_avatar, "field 'imgAvatar'"));
    paramTopicViewHolder.nicknameText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.tv_nickname, "field 'tvNickname'"));
    paramTopicViewHolder.dateText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.tv_date, "field 'tvDate'"));
    paramTopicViewHolder.contentText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.tv_content, "field 'tvContent'"));
    paramTopicViewHolder.imageLayout = ((LinearLayout)paramFinder.findRequiredView(paramObject, R.id.item_topic_image_Linear, "field 'itemTopicImageLinear'"));
    paramTopicViewHolder.thumbImage = ((ImageView)paramFinder.findRequiredView(paramObject, R.id.item_topic_image, "field 'itemTopicImage'"));
    paramTopicViewHolder.commentText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.item_topic_comment, "field 'itemTopicComment'"));
    paramTopicViewHolder.likeImage = ((ImageView)paramFinder.findRequiredView(paramObject, R.id.item_topic_like_image, "field 'itemTopicLikeImage'"));
    paramTopicViewHolder.likeCountText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.item_topic_like_text, "field 'itemTopicLikeText'"));
    paramTopicViewHolder.likeLayout = ((LinearLayout)paramFinder.findRequiredView(paramObject, R.id.item_topic_like_Linear, "field 'itemTopicLikeLinear'"));
    paramTopicViewHolder.thumbGrid = ((MyRecyclerView)paramFinder.findRequiredView(paramObject, R.id.item_topic_view, "field 'itemTopicView'"));
    paramTopicViewHolder.deleteButton = ((TextView)paramFinder.findRequiredView(paramObject, R.id.item_delete, "field 'itemDelete'"));
  }

  /**
   * Sets all twelve fields that inject assigned back to null.
   */
  public static void reset(TopicAdapter.TopicViewHolder paramTopicViewHolder)
  {
    paramTopicViewHolder.avatarImage = null;
    paramTopicViewHolder.nicknameText = null;
    paramTopicViewHolder.dateText = null;
    paramTopicViewHolder.contentText = null;
    paramTopicViewHolder.imageLayout = null;
    paramTopicViewHolder.thumbImage = null;
    paramTopicViewHolder.commentText = null;
    paramTopicViewHolder.likeImage = null;
    paramTopicViewHolder.likeCountText = null;
    paramTopicViewHolder.likeLayout = null;
    paramTopicViewHolder.thumbGrid = null;
    paramTopicViewHolder.deleteButton = null;
  }
}
