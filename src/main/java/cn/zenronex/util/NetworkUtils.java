/*
 * Reports whether the active network is connected, using the context from MainActivity.getContext.
 */
package cn.zenronex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.zenronex.MainActivity;

public class NetworkUtils {

    /**
     * get context
     *
     * @return {@link Context}
     */
    public static Context getContext() {
        return MainActivity.getContext();
    }

    /**
     * 判断网络是否连接<br>
     * 需要 {@link android.Manifest.permission#ACCESS_NETWORK_STATE}权限
     */
    public static boolean isNetworkConnected() {
        NetworkInfo ni = getActiveNetworkInfo();
        // Returns false when there is no active network, and also when one exists but is not yet
        // connected.
        return ni != null && ni.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
