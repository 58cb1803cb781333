/*
 * Nests a callback with three handlers, all taking BaseResponse, one each for the cancel, complete
 * and finish results.
 */
package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface TaskActionContract {

    interface TaskActionCallback extends ViewCallback {

        void onTaskCancelled(BaseResponse cancel);

        void onTaskCompleted(BaseResponse complete);

        void onTaskFinished(BaseResponse finish);
    }
}
