/*
 * Holder interface for a view that receives the set result and separate failure and error notices.
 */
package cn.zenronex.callback.wallet;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface SetPayPwdContract {

    interface SetPayPwdView extends ViewCallback {

        void onSetSuccess(BaseResponse response);

        void onRequestFailed();

        void onRequestError();
    }
}
