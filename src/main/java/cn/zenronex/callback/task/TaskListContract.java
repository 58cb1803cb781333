/*
 * Nests a callback with two handlers that both take MyTaskResponse, distinguished only by which of
 * the two methods is called.
 */
package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.MyTaskResponse;

public interface TaskListContract {

    interface TaskListCallback extends ViewCallback {

        void onMyTaskResponse(MyTaskResponse taskResponse);
        void onPublishedTaskResponse(MyTaskResponse publishedTaskResponse);
    }
}
