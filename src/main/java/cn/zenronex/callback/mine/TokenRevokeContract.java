/*
 * Holder interface for the token-revoke callback, which extends ViewCallback with a single method.
 */
package cn.zenronex.callback.mine;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface TokenRevokeContract {

    /**
     * The result arrives as a bare BaseResponse through onBaseResponse.
     */
    interface TokenRevokeCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);
    }
}
