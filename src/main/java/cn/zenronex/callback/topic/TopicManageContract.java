/*
 * Holder interface for a callback that receives topic delete results and loaded topic lists.
 */
package cn.zenronex.callback.topic;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListResponse;

public interface TopicManageContract {

    interface TopicCallback extends ViewCallback {

        void onDeleteSuccess(TopicDeleteResponse response);

        void onTopicsLoaded(TopicListResponse response);
    }
}
