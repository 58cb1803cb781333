/*
 * Holder interface whose only member is the view callback that receives a ResetPwdResponse on
 * success.
 */
package cn.zenronex.callback.account;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.ResetPwdResponse;

public interface ResetPwdContract {

    interface ResetPwdView extends ViewCallback {

        void onSuccess(ResetPwdResponse response);
    }
}
