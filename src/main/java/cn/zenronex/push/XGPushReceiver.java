/*
 * Handles XG push callbacks, most of which only log. Clicks and pass-through text with non-empty
 * content are handed to PushMessageHandler. A registration stores its token under "device_token"
 * in SharedPrefs. XMPushReceiver writes the same key, so the stored token is whichever
 * registration reported last.
 */
package cn.zenronex.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.zenronex.util.SharedPrefs;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class XGPushReceiver extends XGPushBaseReceiver {

	public XGPushReceiver() {
	}

	// 通知展示
	@Override
	public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
		// Display results are only logged; nothing is stored or forwarded.
		Log.e("Kai ShowedResult", notifiShowedRlt.getContent()+ "--" + notifiShowedRlt.getTitle());
	}

	@Override
	// 反注册的回调
	public void onUnregisterResult(Context context, int errorCode) {
		Log.e("Kai onUnregister", "---" + errorCode);
	}

	/**
	 * PushMessageHandler receives the custom content, not the visible text or title. Null or empty
	 * custom content is dropped without any handling.
	 */
	@Override
	public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
		String customContent=message.getCustomContent();
		Log.e("Kai ClickedResult", message.getContent()+ "--" + message.getTitle());
		if(!TextUtils.isEmpty(customContent)){
			PushMessageHandler.handleNotificationClick(context, customContent);
				return;
			}
	}

	/**
	 * The token overwrites any earlier stored value without errorCode being checked.
	 */
	@Override
	public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerResult) {
		Log.e("Kai onRegisterResult", ""+registerResult.getToken());
		Log.e("Kai","device_token:"+registerResult.getToken());
		if(registerResult!=null){
			SharedPrefs.putString("device_token", registerResult.getToken());
		}
	}

	/**
	 * Pass-through messages never reach the notification tray; only their content is forwarded to
	 * handleTextMessage.
	 */
	@Override
	// 消息透传
	public void onTextMessage(Context context, XGPushTextMessage message) {
		String customContent=message.getContent();
		Log.e("Kai onTextMessage",message.getContent()+ "--" + message.getTitle());
		if(!TextUtils.isEmpty(customContent)){
			PushMessageHandler.handleTextMessage(context, customContent);
				return;
			}
	}

	/**
	 * Tag results, like unregister results, are only logged.
	 */
	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		Log.e("Kai onSetTag", "-----" + tagName);
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		Log.e("Kai onDeleteTag", "------" + tagName);
	}

}
