/*
 * Registers the device with XGPushManager and stores the token it returns in SharedPrefs under
 * device_token. A failed registration stores nothing, so any token saved earlier stays in place.
 */
package cn.zenronex.push;

import android.content.Context;

import cn.zenronex.util.SharedPrefs;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

/**
 * Registers the device for push and keeps its token, which login sends as device_token.
 */
public class PushRegistrar {

    public void register(Context context) {
        XGPushManager.registerPush(context, "-1", new XGIOperateCallback() {
            @Override
            public void onSuccess(Object token, int flag) {
                // The callback's Object is cast to String and replaces any earlier device_token.
                SharedPrefs.putString("device_token", (String) token);
            }

            @Override
            public void onFail(Object token, int errCode, String msg) {
            }
        });
    }
}
