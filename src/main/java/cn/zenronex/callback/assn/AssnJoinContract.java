package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface AssnJoinContract {

    /**
     * The result arrives as a bare BaseResponse, the same type the examine action contract uses.
     */
    interface AssnJoinCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);
    }
}
