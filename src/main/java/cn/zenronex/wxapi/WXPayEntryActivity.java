/*
 * Receives WeChat SDK payment callbacks, passes only the result's error code to the app's
 * MessageRouter as a wxPayResult message, and then closes. The activity never shows content: each
 * incoming intent is handed to the SDK and finish is requested right away.
 */
package cn.zenronex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenronex.MainActivity;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When MainActivity.getContext() returns null, the intent is ignored and the activity just
        // finishes.
        if (MainActivity.getContext() == null) finish();
        else {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            wxApi.handleIntent(getIntent(), this);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (MainActivity.getContext() == null) finish();
        else {
            // setIntent keeps getIntent() pointing at the newest intent before it is handled.
            setIntent(intent);
            wxApi.handleIntent(intent, this);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        Bundle data = new Bundle();
        // Receivers read the payment outcome from the errCode key of the message's data bundle.
        data.putInt("errCode", baseResp.errCode);

        Message msg = Message.obtain();
        msg.what = LegacyWindowCodes.wxPayResult;
        msg.setData(data);
        MessageRouter.getInstance().dispatch(msg);

        // The Handler uses the calling thread's looper and finishes the activity 200 ms later, a
        // second close after the one already requested in onCreate or onNewIntent.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                WXPayEntryActivity.this.finish();
            }
        }, 200);
    }

}
