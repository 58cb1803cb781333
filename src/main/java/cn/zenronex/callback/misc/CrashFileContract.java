/*
 * Holder interface for the callback invoked once a crash file upload completes.
 */
package cn.zenronex.callback.misc;

import cn.zenronex.callback.ViewCallback;

public interface CrashFileContract {

    /**
     * onCrashFileUploaded passes no data along with the call.
     */
    interface CrashFileCallback extends ViewCallback {

        void onCrashFileUploaded();
    }
}
