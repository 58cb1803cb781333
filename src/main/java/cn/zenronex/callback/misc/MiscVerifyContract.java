/*
 * Nests a callback that receives a ClienVerifyResponse and a separate notification, alongside the
 * shared view methods.
 */
package cn.zenronex.callback.misc;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.ClienVerifyResponse;

public interface MiscVerifyContract {

    /**
     * onCrashReported passes no data, unlike onClienVerifyResponse.
     */
    interface MiscVerifyCallback extends ViewCallback {

        void onClienVerifyResponse(ClienVerifyResponse clienVerify);

        void onCrashReported();
    }
}
