package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface TaskActionContract {

    /**
     * All three methods take BaseResponse; the method called tells which result arrived.
     */
    interface TaskActionCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);

        void onTaskFinished(BaseResponse finish);

        void onTaskAccepted(BaseResponse accept);
    }
}
