/*
 * Nests a callback adding one handler that receives a RecordResponse.
 */
package cn.zenronex.callback.driver;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.RecordResponse;

public interface DriverRecordContract {

    interface DriverRecordCallback extends ViewCallback {

        void onRecordResponse(RecordResponse record);
    }
}
