/*
 * Nests a callback adding one handler that takes a plain BaseResponse.
 */
package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface TaskSubmitContract {

    interface TaskSubmitCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);
    }
}
