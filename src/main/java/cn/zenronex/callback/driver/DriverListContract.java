/*
 * Nests a callback adding one handler for a DriverListResponse to the shared methods.
 */
package cn.zenronex.callback.driver;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.DriverListResponse;

public interface DriverListContract {

    interface DriverListCallback extends ViewCallback {

        void onDriverListResponse(DriverListResponse driverList);
    }
}
