/*
 * Nests a callback adding a single handler that receives a TaskInfoResponse.
 */
package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.TaskInfoResponse;

public interface TaskInfoContract {

    interface TaskInfoCallback extends ViewCallback {

        void onTaskInfoResponse(TaskInfoResponse taskInfo);
    }
}
