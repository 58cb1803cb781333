package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface TaskDeleteContract {

    /**
     * The result arrives as a bare BaseResponse through onTaskDeleted.
     */
    interface TaskDeleteCallback extends ViewCallback {

        void onTaskDeleted(BaseResponse delete);
    }

}
