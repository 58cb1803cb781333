package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface AssnQuitContract {

    /**
     * The result arrives as a bare BaseResponse, the same type the join contract uses.
     */
    interface AssnQuitCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);
    }
}
