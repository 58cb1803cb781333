/*
 * Holder interface whose only member is the callback that receives a loaded MyCommentResponse.
 */
package cn.zenronex.callback.topic;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.MyCommentResponse;

public interface CommentContract {

    interface CommentCallback extends ViewCallback {

        void onCommentsLoaded(MyCommentResponse response);
    }
}
