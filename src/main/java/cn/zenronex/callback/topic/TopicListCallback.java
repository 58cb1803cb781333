/*
 * Holder interface for a listener that receives a loaded TopicListResponse or a data-less error
 * notice.
 */
package cn.zenronex.callback.topic;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.TopicListResponse;

public interface TopicListCallback {

    interface Listener extends ViewCallback {

        void onTopicsLoaded(TopicListResponse response);

        void onResponseError();
    }
}
