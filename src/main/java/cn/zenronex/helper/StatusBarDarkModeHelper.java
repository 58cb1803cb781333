/*
 * Applies the app's status bar style to an activity by passing it straight to
 * StatusBarUtils.applyStatusBarStyle.
 */
package cn.zenronex.helper;

import android.app.Activity;
import android.view.View;

import cn.zenronex.util.StatusBarUtils;

public class StatusBarDarkModeHelper {

	public static void applyStatusBarStyle(View titleView, Activity activity) {
		StatusBarUtils.applyStatusBarStyle(activity);
	}
}
