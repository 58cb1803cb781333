/*
 * Nests a callback adding a single handler for a SignupResponse.
 */
package cn.zenronex.callback.driver;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.SignupResponse;

public interface DriverSignupContract {

    interface DriverSignupCallback extends ViewCallback {

        void onSignupResponse(SignupResponse signup);
    }
}
