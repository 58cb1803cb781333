/*
 * Holder interface for a topic detail view, which gets one callback each for the topic, its
 * comment list, a posted comment and a thumb-up result, and one callback for a request error.
 */
package cn.zenronex.callback.topic;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.CommentListResponse;
import cn.zenronex.entity.CommentResponse;
import cn.zenronex.entity.TopicResponse;

public interface TopicDetailContract {

    interface TopicDetailView extends ViewCallback {

        void onTopicResponse(TopicResponse topicResponse);

        void onCommentListResponse(CommentListResponse commentListResponse);

        void onCommentResponse(CommentResponse commentResponse);

        void onThumbUpResponse(BaseResponse response);

        /**
         * onRequestError carries no details, so the view cannot tell from it which of the requests
         * failed.
         */
        void onRequestError();
    }
}
