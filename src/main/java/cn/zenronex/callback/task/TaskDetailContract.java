/*
 * Nests a callback adding one handler for a TaskResponse.
 */
package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.TaskResponse;

public interface TaskDetailContract {

    interface TaskDetailCallback extends ViewCallback {

        void onTaskResponse(TaskResponse detail);
    }
}
