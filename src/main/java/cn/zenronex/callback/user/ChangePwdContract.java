/*
 * Holder interface for a view that receives the password-change result plus separate finish and
 * failure notices.
 */
package cn.zenronex.callback.user;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface ChangePwdContract {

    interface ChangePwdView extends ViewCallback {

        void onPasswordChanged(BaseResponse baseResponse);

        void onRequestFinish();

        void onRequestFailure();
    }
}
