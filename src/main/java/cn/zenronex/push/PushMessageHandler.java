/*
 * Routes push payloads by their shape. handleTextMessage first checks for a positive topic count
 * and sends it through MessageRouter. Otherwise, if messages are enabled in UserSession, it shows
 * a notification aimed at the message window. handleNotificationClick turns a tapped notification
 * into a broadcast carrying that window id. No state is kept between calls.
 */
package cn.zenronex.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import cn.zenronex.R;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.PushOpenBean;
import cn.zenronex.entity.PushThroughBean;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.GsonHelper;

/**
 * Turns a push payload ({"open": ..., "data": ...}) into a notification, or opens the message list
 * when a notification is clicked. A payload whose "data" carries "num" counts new topic notices
 * and goes to the topic pages as topicNews.
 */
public class PushMessageHandler {

    public static void handleTextMessage(Context context, String content) {
        PushOpenBean bean = GsonHelper.getInstance().fromJson(content, PushOpenBean.class);
        // Only a payload whose "data" is an object can carry the count.
        PushThroughBean through = bean == null ? GsonHelper.getInstance().<PushThroughBean>fromJson(content, PushThroughBean.class) : null;
        // A num of 0 or less falls through to the notification path. The early return lets topic
        // counts reach MessageRouter even when message notifications are switched off.
        if (through != null && through.getData() != null && through.getData().getNum() > 0) {
            Message message = Message.obtain();
            message.what = LegacyWindowCodes.topicNews;
            message.obj = through.getData();
            MessageRouter.getInstance().dispatch(message);
            return;
        }
        // Checked after the count branch, so this flag only silences visible notifications.
        if (!UserSession.getInstance().isMessageEnabled()) {
            return;
        }
        // The notification text is bean's data, or the raw content when bean is null. The full
        // content, the "push" key and the message window id are passed on unchanged.
        new NotificationHelper().showNotification(context.getString(R.string.app_name),
                bean == null ? content : bean.getData(), content, context, "push", WindowCodes.messageWindowId);
    }

    public static void handleNotificationClick(Context context, String customContent) {
        // The extras match the notification: openwindow holds the message window id and push holds
        // the custom content.
        Bundle bundle = new Bundle();
        bundle.putInt("openwindow", WindowCodes.messageWindowId);
        bundle.putString("push", customContent);
        Intent intent = new Intent("android.notificationClick");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }
}
