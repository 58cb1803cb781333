package cn.zenronex.callback.mine;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface MineActionContract {

    /**
     * The result arrives as a bare BaseResponse through onBaseResponse.
     */
    interface MineActionCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);
    }
}
