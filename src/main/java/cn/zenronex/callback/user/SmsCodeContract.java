/*
 * Holder interface for an SMS code callback that gets a start notice, a send-success notice and a
 * hint message.
 */
package cn.zenronex.callback.user;

import cn.zenronex.callback.ViewCallback;

public interface SmsCodeContract {

    interface SmsCodeCallback extends ViewCallback {

        void onSendSuccess();

        void showHint(String message);

        void onRequestStart();
    }
}
