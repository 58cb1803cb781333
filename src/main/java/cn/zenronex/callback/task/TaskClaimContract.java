/*
 * Holder interface for the task-claim callback, which extends ViewCallback with a single method.
 */
package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface TaskClaimContract {

    /**
     * The result arrives as a bare BaseResponse through onTaskClaimed.
     */
    interface TaskClaimCallback extends ViewCallback {

        void onTaskClaimed(BaseResponse claim);
    }

}
