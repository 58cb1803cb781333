/*
 * Holder interface whose only member is the view callback that receives a BaseResponse on success.
 */
package cn.zenronex.callback.account;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface ChangeInfoContract {

    interface ChangeInfoView extends ViewCallback {

        void onSuccess(BaseResponse response);
    }
}
