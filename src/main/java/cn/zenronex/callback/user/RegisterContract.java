/*
 * Holder interface for a register view that receives a TokenResponse on success plus separate
 * verify-failure and end notices.
 */
package cn.zenronex.callback.user;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.TokenResponse;

public interface RegisterContract {

    interface RegisterView extends ViewCallback {

        void onRegisterSuccess(TokenResponse tokenResponse);

        void onVerifyFailed();

        void onRequestEnd();
    }
}
