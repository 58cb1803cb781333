/*
 * Receives the intent the WeChat SDK sends back to the app, passes it to the SDK with this
 * activity as the event handler, and always closes itself right after. A response with error code
 * 0 becomes an empty message on the MessageRouter singleton under wxShareSuccessId, so whatever
 * listens for that code learns the share went through.
 */
package cn.zenronex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.zenronex.MainActivity;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信分享回调：分享成功时通知ShareUtils注册的监听
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK object is built only while MainActivity's context exists. Otherwise the intent
        // is dropped and wxApi stays null, which onNewIntent checks before use.
        if (MainActivity.getContext() != null) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            wxApi.handleIntent(getIntent(), this);
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        // Only errCode 0 dispatches. Any other code is ignored without a message.
        if (baseResp.errCode == 0) {
            MessageRouter.getInstance().dispatchEmpty(LegacyWindowCodes.wxShareSuccessId);
        }
    }
}
