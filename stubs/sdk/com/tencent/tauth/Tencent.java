// Stand-in for the QQ SDK's com.tencent.tauth.Tencent: no QQ app is reached; a share is accepted and answered
// onComplete at once, unless it has no targetUrl: like the real SDK's default share, that one is answered onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Empty here; the QQ SDK passes its activity results on to the listener through this call.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        String targetUrl = params.getString("targetUrl");
        if (targetUrl == null || targetUrl.isEmpty()) listener.onError(new UiError());
        else listener.onComplete(new JSONObject());
    }
}
