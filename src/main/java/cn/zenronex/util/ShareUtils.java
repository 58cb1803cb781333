/*
 * Shares a web page to WeChat or QQ through SDK handles held by MainActivity, reporting only
 * success through ShareCallback. The WeChat path learns of success from a MessageRouter message,
 * while the QQ path hears it from the SDK listener.
 */
package cn.zenronex.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenronex.MainActivity;
import cn.zenronex.R;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.wxapi.BitmapUtils;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

public class ShareUtils {

	
	/**
	 * Prefixes the type to the current milliseconds, so "webpage" at 12345 ms gives
	 * "webpage12345". A null type yields just the digits.
	 */
	private static String makeTransactionId(String type) {
		if (type == null) {
			return String.valueOf(System.currentTimeMillis());
		}
		return type + System.currentTimeMillis();
	}


	/**
	 * 分享网页
	 */
	public static void shareWebpageToWeChat(final Context context, int scene, String title, String description, String url, final ShareCallback callback){
		// If WeChat is not installed, only a toast appears and the callback never fires.
		if (!MainActivity.getWxApi().isWXAppInstalled()) {
			Toast.makeText(context, R.string.wxapp_no_install, Toast.LENGTH_SHORT).show();
		} else {
			WXWebpageObject webPage = new WXWebpageObject();
			webPage.webpageUrl = url;
			WXMediaMessage msg = new WXMediaMessage(webPage);
			msg.title = title;
			msg.description = description;
			// The launcher icon is decoded and PNG-encoded as the message thumbnail.
			Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_launchericon);
			msg.thumbData = BitmapUtils.toPngBytes(thumb, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = makeTransactionId("webpage");
			req.message = msg;
			req.scene = scene;
			MainActivity.getWxApi().sendReq(req);

			//注册分享结果消息监听
			MessageRouter.getInstance().register(LegacyWindowCodes.wxShareSuccessId, new MessageRouter.MessageListener() {
				@Override
				public void onMessage(Message msg) {
					// The listener is registered after the request is sent and reacts only to
					// wxShareSuccessId. A null callback is tolerated.
					if (msg.what == LegacyWindowCodes.wxShareSuccessId){
						if (callback != null) {
							callback.onSuccess();
						}
					}
				}
			});
		}
	}



	/**
	 * QQ分享
     */
	public static void shareToQQ(final Context context, String title, String summary, String targetUrl, final ShareCallback callback) {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", targetUrl);
		String imageUrl = context.getResources().getString(R.string.share_qq_img_url);
		params.putString("imageUrl", imageUrl);
		params.putString("appName", context.getString(R.string.app_name));
		// The share launches from MainActivity's context cast to Activity; the context argument
		// supplies only resources. Errors and cancellation are ignored.
		MainActivity.getTencent().shareToQQ((Activity)MainActivity.getContext(), params, new com.tencent.tauth.IUiListener() {
			@Override
			public void onComplete(Object o) {
				if (callback != null) {
					callback.onSuccess();
				}
			}

			@Override
			public void onError(com.tencent.tauth.UiError error) {

			}

			@Override
			public void onCancel() {

			}
		});


	}


	/**
	 * Only success is reported; failure and cancellation are never signalled.
	 */
	public static interface ShareCallback {
		void onSuccess();
	}
}
