/*
 * Holder interface for a view that receives the change result, failure and done notices, and a
 * failure that carries a message string.
 */
package cn.zenronex.callback.wallet;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface ChangePayPwdContract {

    interface ChangePayPwdView extends ViewCallback {

        void onChangeSuccess(BaseResponse result);

        void onRequestFailed();

        void onRequestDone();

        void onFailure(String msg);
    }
}
