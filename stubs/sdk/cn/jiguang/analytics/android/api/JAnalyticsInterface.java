// Stand-in for JAnalytics' JAnalyticsInterface: page starts are recorded nowhere.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {

    public static void onPageStart(Context context, String pageName) {
    }
}
