// Stand-in for the old WeChat SDK's openapi.WXAPIFactory: no WeChat app is reached. Each request is answered at
// once by starting the app's own <package>.wxapi activity, as WeChat would: WXEntryActivity for a share (done,
// errCode 0, with the shared page's address in "wxapi_webpageUrl"; like the real SDK, a share with no address is not
// sent at all), WXPayEntryActivity for any other request, i.e. a payment, which is answered as not paid
// (errCode -2) unless a test has called setPaidForTest(true). The activity's handleIntent hands the answer to onResp.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {

    private static final String ERR_CODE = "wxapi_errCode";
    private static boolean paid;

    /** Only tests call this. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public void registerApp(String appId) {
            }

            @Override
            public boolean isWXAppInstalled() {
                // Always true here, while the WeChat SDK reports whether WeChat is installed on
                // the device.
                return true;
            }

            @Override
            public void sendReq(BaseReq req) {
                boolean share = req instanceof SendMessageToWX.Req;
                String url = share ? ((SendMessageToWX.Req) req).message.mediaObject.webpageUrl : null;
                if (share && (url == null || url.isEmpty())) return;
                Intent intent = new Intent()
                        .setClassName(context, context.getPackageName() + (share ? ".wxapi.WXEntryActivity" : ".wxapi.WXPayEntryActivity"))
                        .putExtra(ERR_CODE, share || paid ? 0 : -2)
                        .putExtra("wxapi_webpageUrl", url)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Like WeChat, nothing is delivered when the app has no such activity.
                if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                    context.startActivity(intent);
                }
            }

            @Override
            public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only answers reach the handler, and onReq is never called here, unlike the
                // WeChat SDK, whose handleIntent passes requests coming from WeChat to onReq.
                if (intent.hasExtra(ERR_CODE)) {
                    BaseResp resp = new BaseResp();
                    resp.errCode = intent.getIntExtra(ERR_CODE, 0);
                    handler.onResp(resp);
                }
            }
        };
    }
}
