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
            if(!MainActivity.isInBackground()){
                WindowLauncher.getInstance().postMessage(windowId, intent.getExtras());
                return;
            }
        }
        Intent intent2 = new Intent(context, MainActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent2.putExtras(intent.getExtras());
        context.startActivity(intent2);

        if(MainActivity.isInBackground()){
            WindowLauncher.getInstance().postMessage(windowId, intent.getExtras());
        }
    }

}
