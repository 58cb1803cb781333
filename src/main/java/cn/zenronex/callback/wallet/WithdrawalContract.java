/*
 * Holder interface for a callback that receives the withdrawal result plus separate finish and
 * error notices.
 */
package cn.zenronex.callback.wallet;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface WithdrawalContract {

    interface WithdrawalCallback extends ViewCallback {

        void onWithdrawalSuccess(BaseResponse response);

        void onRequestFinished();

        void onRequestError();
    }
}
