/*
 * Holder interface for a view covering binding results, SMS code sending, token and request
 * cancellation, and errors that carry a message string.
 */
package cn.zenronex.callback.wallet;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface AlipayContract {

    interface AlipayView extends ViewCallback {

        void onBindSuccess(BaseResponse result);

        void onSmsCodeSent();

        void onTokenCancelled();

        void onError(String msg);

        void onRequestCancelled();
    }
}
