/*
 * Nests a callback with two handlers, one for a DrivercancelResponse and one for a
 * SignupinfoResponse, beside the shared view methods.
 */
package cn.zenronex.callback.driver;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.DrivercancelResponse;
import cn.zenronex.entity.SignupinfoResponse;

public interface DriverCancelContract {

    interface DriverCancelCallback extends ViewCallback {

        void onDrivercancelResponse(DrivercancelResponse drivercancel);

        void onSignupinfoResponse(SignupinfoResponse signupinfo);
    }
}
