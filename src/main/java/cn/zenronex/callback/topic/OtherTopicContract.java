/*
 * Holder interface whose only member is the callback that receives a loaded
 * OtherTopicListResponse.
 */
package cn.zenronex.callback.topic;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.OtherTopicListResponse;

public interface OtherTopicContract {

    interface OtherTopicCallback extends ViewCallback {

        void onOtherTopicListLoaded(OtherTopicListResponse response);
    }
}
