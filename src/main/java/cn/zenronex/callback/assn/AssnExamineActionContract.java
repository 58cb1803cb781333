package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface AssnJoinContract {

    /**
     * The result arrives as a bare BaseResponse; no join-specific response type is used.
     */
    interface AssnJoinCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);
    }
}
