/*
 * Posts a system notification whose tap sends a broadcast restricted to this package. The
 * broadcast carries the window code under "openwindow", the extra NotificationClickReceiver reads,
 * and the payload under the caller's key. A static counter keeps every notification id and
 * PendingIntent request code distinct.
 */
package cn.zenronex.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import cn.zenronex.R;

import java.io.Serializable;

public class NotificationHelper {
	/**
	 * Holds the most recently built notification; each call replaces it.
	 */
	private Notification notification = null;
	// 通知栏消息ID，每条通知一个，同一秒内的通知也不相同
	private static int notificationId = 1;

	public NotificationHelper() {

	}

	@TargetApi(Build.VERSION_CODES.M)
	public void showNotification(String txt,String content,Serializable datas,Context context,String key,int windowCode) {
		NotificationManager  notificationManager = (NotificationManager) context.getSystemService(Context
																						   .NOTIFICATION_SERVICE);
		Bundle bundle = new Bundle();
		bundle.putInt("openwindow", windowCode);
		bundle.putSerializable(key, datas);
		Intent intent = new Intent("android.notificationClick");
		intent.setPackage(context.getPackageName());
		intent.putExtras(bundle);
		// Uses epoch seconds, but never less than the counter. At second 500 with counter 1 the
		// code is 500, notify uses 500 and leaves 501, so a second call in that same second gets
		// max(500, 501) = 501. Distinct codes stop FLAG_UPDATE_CURRENT from overwriting an earlier
		// notification's extras.
		int requestCode = Math.max((int) (System.currentTimeMillis() / 1000), notificationId);
		notificationId=requestCode;
		PendingIntent pIntent = PendingIntent.getBroadcast(context, requestCode, intent,
													   PendingIntent
															 .FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Notification.Builder builder=new Notification.Builder(context)
						.setSmallIcon(R.mipmap.icon_launchericon)
						.setTicker(txt).setContentTitle(txt)
						.setContentText(content)
						.setDefaults(Notification.DEFAULT_ALL)
						.setContentIntent(pIntent);
		notification=builder.build();
		// Auto-cancel removes the notification once it is tapped.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(notificationId++, notification);

	}

}
