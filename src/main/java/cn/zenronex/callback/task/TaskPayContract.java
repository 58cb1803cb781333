/*
 * Nests a callback with one handler for a WechatPayResponse and another for a DataResponse, beside
 * the shared methods.
 */
package cn.zenronex.callback.task;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.DataResponse;
import cn.zenronex.entity.WechatPayResponse;

public interface TaskPayContract {

    interface TaskPayCallback extends ViewCallback {

        void onWechatPayResponse(WechatPayResponse wechatPay);

        void onDataResponse(DataResponse data);
    }
}
