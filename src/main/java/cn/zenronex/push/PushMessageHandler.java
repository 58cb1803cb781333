package cn.zenronex.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.zenronex.R;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.PushOpenBean;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.GsonHelper;

/**
 * Turns a push payload ({"open": ..., "data": ...}) into a notification, or opens the message list
 * when a notification is clicked.
 */
public class PushMessageHandler {

    public static void handleTextMessage(Context context, String content) {
        if (!UserSession.getInstance().isMessageEnabled()) {
            return;
        }
        PushOpenBean bean = GsonHelper.getInstance().fromJson(content, PushOpenBean.class);
        new NotificationHelper().showNotification(context.getString(R.string.app_name),
                bean == null ? content : bean.getData(), content, context, "push", WindowCodes.messageWindowId);
    }

    public static void handleNotificationClick(Context context, String customContent) {
        Bundle bundle = new Bundle();
        bundle.putInt("openwindow", WindowCodes.messageWindowId);
        bundle.putString("push", customContent);
        Intent intent = new Intent("android.notificationClick");
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }
}
