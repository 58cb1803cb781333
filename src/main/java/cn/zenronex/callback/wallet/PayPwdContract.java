/*
 * Holder interface whose only member is the view callback that receives a BaseResponse on success.
 */
package cn.zenronex.callback.wallet;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface PayPwdContract {

    interface PayPwdView extends ViewCallback {

        void onSuccess(BaseResponse response);
    }
}
