/*
 * Holder interface whose only member is the listener that receives a loaded TopicNewsResponse.
 */
package cn.zenronex.callback.topic;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.TopicNewsResponse;

public interface TopicNewsCallback {

    interface Listener extends ViewCallback {

        void onTopicNewsLoaded(TopicNewsResponse response);
    }
}
