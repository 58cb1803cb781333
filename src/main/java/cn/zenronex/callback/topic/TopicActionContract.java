/*
 * Holder interface for a view that handles results of thumb-up, delete and list-load requests,
 * plus separate request-end and failure notifications.
 */
package cn.zenronex.callback.topic;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListResponse;

public interface TopicActionContract {

    interface TopicActionView extends ViewCallback {

        void onThumbUpResult(BaseResponse baseResponse);

        void onTopicDeleted(TopicDeleteResponse topicDeleteResponse);

        void onTopicListLoaded(TopicListResponse topicListResponse);

        /**
         * onRequestFinish and onRequestFailure carry no data and are separate from the three
         * result callbacks above.
         */
        void onRequestFinish();

        void onRequestFailure();
    }
}
