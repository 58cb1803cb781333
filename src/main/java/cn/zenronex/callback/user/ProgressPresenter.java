package cn.zenronex.callback.user;

import cn.zenronex.callback.ViewCallback;

public interface ProgressPresenter {

    interface ProgressCallback extends ViewCallback {

        void onSendSuccess();

        void showHint(String message);

        void onRequestStart();
    }
}
