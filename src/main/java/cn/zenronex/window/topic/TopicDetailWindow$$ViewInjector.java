/*
 * Binds the views of the topic detail layout to fields of a TopicDetailWindow and sends their
 * touch events back to it. inject looks up each id through the ButterKnife Finder against the
 * given source, casts the found view to the field's type and stores it. For interactive views it
 * also installs a listener that forwards to the window's onViewClicked or onContentLongClick.
 * reset drops the stored references afterwards. These fields are assigned only in inject, so
 * inject has to run before the window touches any of them.
 */
package cn.zenronex.window.topic;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.CustomFrameLayout;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.MyRecyclerView;

public class TopicDetailWindow$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from source, and its third argument is the
   * description used in that failure; the one local view is reused for each view that needs both a
   * field and a listener.
   */
  public static void inject(Finder finder, final cn.zenronex.window.topic.TopicDetailWindow target, Object source) {
    View view;
    target.avatarImage = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.nicknameText = (TextView) finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickName'");
    target.dateText = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    // The long-click result is passed back unchanged, and onContentLongClick returns true for this
    // view, so the press is consumed and no click follows it.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onLongClick'");
    target.contentText = (TextView) view;
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        public boolean onLongClick(
          View p0
        ) {
          return target.onContentLongClick(p0);
        }
      }
    );
    target.picRecycler = (MyRecyclerView) finder.findRequiredView(source, R.id.rv_topicpic, "field 'rvTopicPic'");
    // Several views share one handler, onViewClicked, which tells them apart by the id of the view
    // passed as p0; a clickable view added here needs a matching case there.
    view = finder.findRequiredView(source, R.id.topic_comment_edit, "field 'topicCommentEdit' and method 'onViewClicked'");
    target.commentEdit = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      }
    );
    target.detailFrame = (CustomFrameLayout) finder.findRequiredView(source, R.id.topic_detail_frame, "field 'topicDetailFrame'");
    view = finder.findRequiredView(source, R.id.topic_content_image, "field 'topicContentImage' and method 'onViewClicked'");
    target.contentImage = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      }
    );
    target.commentRecycler = (LoadMoreRecyclerView) finder.findRequiredView(source, R.id.rv_topic_comment, "field 'rvTopicComment'");
    view = finder.findRequiredView(source, R.id.topic_comment_edit_Linear, "field 'topicCommentEditLinear' and method 'onViewClicked'");
    target.commentEditLinear = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      }
    );
    target.likeImage = (ImageView) finder.findRequiredView(source, R.id.topic_detail_like_image, "field 'topicDetailLikeImage'");
    target.likeText = (TextView) finder.findRequiredView(source, R.id.topic_like_text, "field 'topicLikeText'");
    view = finder.findRequiredView(source, R.id.topic_comment_like_Linear, "field 'topicCommentLikeLinear' and method 'onViewClicked'");
    target.likeLinear = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.topic_comment_but, "field 'topicCommentBut' and method 'onViewClicked'");
    target.commentButton = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.deleteText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      }
    );
    // The back image is wired only for clicks and gets no field, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      }
    );
  }

  /**
   * Clears every field that inject set, so the window stops holding those views; the listeners
   * installed on the views stay in place and still point at target.
   */
  public static void reset(cn.zenronex.window.topic.TopicDetailWindow target) {
    target.avatarImage = null;
    target.nicknameText = null;
    target.dateText = null;
    target.contentText = null;
    target.picRecycler = null;
    target.commentEdit = null;
    target.detailFrame = null;
    target.contentImage = null;
    target.commentRecycler = null;
    target.commentEditLinear = null;
    target.likeImage = null;
    target.likeText = null;
    target.likeLinear = null;
    target.commentButton = null;
    target.deleteText = null;
  }
}
