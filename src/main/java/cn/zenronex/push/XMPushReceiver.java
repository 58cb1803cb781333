/*
 * Handles MiPush callbacks. A successful register command stores its token under "device_token". A
 * failed one switches "push_type" to "xinge" and registers with XG push instead, whose token lands
 * under the same key. Pass-through content goes to PushMessageHandler.handleTextMessage, while
 * clicks and arrivals are only logged.
 */
package cn.zenronex.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.zenronex.util.SharedPrefs;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

public class XMPushReceiver extends PushMessageReceiver {

    /**
     * 处理命令结果
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage command) {
        // The first two arguments are read with bounds checks, so a null or short list yields null
        // instead of throwing.
        String commandName = command.getCommand();
        List<String> arguments = command.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(commandName)) {
            // A result code of 0 is treated as success, and the first argument is stored as the
            // token.
            if (command.getResultCode() == 0L) {
                SharedPrefs.putString("device_token", cmdArg1);
            } else {
                // 注册失败时改用信鸽推送
                SharedPrefs.putString("push_type", "xinge");
                // The string "-1" is passed as shown. Registration is asynchronous: "device_token"
                // changes only when onSuccess runs, and onFail leaves it untouched.
                XGPushManager.registerPush(context, "-1", new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object token, int flag) {
                        Log.e("Kai", ""+token);
                        SharedPrefs.putString("device_token", (String) token);
                    }

                    @Override
                    public void onFail(Object token, int errCode, String msg) {

                    }
                });
            }
        } else if ("set-account".equals(commandName)) {
            // Both branches are empty, so a set-account result has no effect.
            if (command.getResultCode() == 0L) {
            } else {
            }
        }
    }

    /**
     * 透传消息回调函数
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.e("Kai 透传", message.getTitle() + "---" + message.getContent()+ "--" + message.getExtra().toString());
        String customContent=message.getContent();
        if(!TextUtils.isEmpty(customContent)){
            PushMessageHandler.handleTextMessage(context, customContent);
             return;
         }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage command) {
        // The token is stored in onCommandResult; this callback only logs the command.
        Log.e("Kai", "token：" + command.toString());
    }

    /**
     * 通知点击回调函数
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // The click is logged, but the content is not forwarded anywhere, unlike in
        // XGPushReceiver.
        Log.e("Kai", context+"---");
        String customContent = message.getContent();
        if (!TextUtils.isEmpty(customContent)) {
            Log.e("Kai","Message点击");
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.e("Kai", context+"---");
        Log.e("Kai 推送", message.getTitle() + "---" + message.getContent()+ "--" + message.getExtra().toString());
    }


}
