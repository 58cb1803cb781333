/*
 * Holder interface for a login view that receives a TokenResponse on success plus separate failure
 * and finish notices.
 */
package cn.zenronex.callback.user;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.TokenResponse;

public interface LoginContract {

    interface LoginView extends ViewCallback {

        void onLoginSuccess(TokenResponse response);

        void onRequestFailed();

        void onRequestFinished();
    }
}
