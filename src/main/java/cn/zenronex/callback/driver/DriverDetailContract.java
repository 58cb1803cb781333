/*
 * Nests a callback whose single added handler receives a DriverDetailsResponse, on top of
 * ViewCallback.
 */
package cn.zenronex.callback.driver;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.DriverDetailsResponse;

public interface DriverDetailContract {

    interface DriverDetailCallback extends ViewCallback {

        void onDriverDetailsResponse(DriverDetailsResponse driverDetails);
    }
}
