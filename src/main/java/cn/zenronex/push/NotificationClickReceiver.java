/*
 * Routes a tapped push notification to the window id held in its "openwindow" extra. It either
 * posts the extras to WindowLauncher or brings up MainActivity carrying the same extras.
 */
package cn.zenronex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.zenronex.MainActivity;
import cn.zenronex.constant.WindowLauncher;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int windowId = intent.getExtras().getInt("openwindow");
        if(MainActivity.getContext()!=null){
            // When MainActivity exists and is in the foreground, the message is posted directly
            // and no activity is started.
            if(!MainActivity.isInBackground()){
                WindowLauncher.getInstance().postMessage(windowId, intent.getExtras());
                return;
            }
        }
        // This is reached when MainActivity has no context or is in the background. NEW_TASK is
        // required when starting from a receiver context, and CLEAR_TOP drops activities above an
        // existing MainActivity.
        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        launchIntent.putExtras(intent.getExtras());
        context.startActivity(launchIntent);

        if(MainActivity.isInBackground()){
            WindowLauncher.getInstance().postMessage(windowId, intent.getExtras());
        }
    }

}
