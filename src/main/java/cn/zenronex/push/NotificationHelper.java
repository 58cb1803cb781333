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
	private Notification notification = null;
	// 通知栏消息ID
	private int notificationId = 1;

	public NotificationHelper() {

	}

	@TargetApi(Build.VERSION_CODES.M)
	public void showNotification(String txt,String content,Serializable datas,Context context,String KEY,int windowCode) {
		NotificationManager  notificationManager = (NotificationManager) context.getSystemService(Context
																						   .NOTIFICATION_SERVICE);
		Bundle bundle = new Bundle();
		bundle.putInt("openwindow", windowCode);
		bundle.putSerializable(KEY, datas);
		Intent intent = new Intent("android.notificationClick");
		intent.putExtras(bundle);
		int requestCode = (int) (System.currentTimeMillis() / 1000);
		notificationId=requestCode;
		PendingIntent pIntent = PendingIntent.getBroadcast(context, requestCode, intent,
													   PendingIntent
															 .FLAG_UPDATE_CURRENT);
		Notification.Builder builder=new Notification.Builder(context)
						.setSmallIcon(R.mipmap.icon_launchericon)
						.setTicker(txt).setContentTitle(txt)
						.setContentText(content)
						.setDefaults(Notification.DEFAULT_ALL)
						.setContentIntent(pIntent);
		notification=builder.build();
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(notificationId++, notification);

	}

}
