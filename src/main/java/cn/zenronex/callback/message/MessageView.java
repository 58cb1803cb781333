/*
 * Holder interface whose only member is the listener that receives a loaded MessageResponse.
 */
package cn.zenronex.callback.message;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.MessageResponse;

public interface MessageView {

    interface MessageViewListener extends ViewCallback {

        void onMessagesLoaded(MessageResponse response);
    }
}
