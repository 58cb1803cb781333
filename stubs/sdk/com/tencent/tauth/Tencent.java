// Stand-in for the QQ SDK's com.tencent.tauth.Tencent: no QQ app is reached; a share is accepted and answered
// onComplete at once.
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

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onComplete(new JSONObject());
    }
}
