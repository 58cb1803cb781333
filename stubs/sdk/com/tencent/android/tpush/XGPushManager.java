// Stand-in for Tencent XG push's XGPushManager: registration succeeds at once with a token made on the device;
// no push server is reached.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class XGPushManager {

    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        // The account is ignored here, while XG binds the token to it.
        callback.onSuccess(UUID.randomUUID().toString(), 0);
    }

    public static void onActivityStoped(Activity activity) {
    }
}
