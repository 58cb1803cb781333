/*
 * Switches the status bar between dark and light icons through the light-status-bar visibility
 * bit. Below API 23 nothing changes.
 */
package cn.zenronex.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarDarkModeHelper {

	/**
	 * 设置状态栏字体及图标为深色（6.0及以上）
	 */
	public static void setDarkMode(boolean dark, Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = activity.getWindow().getDecorView();
			int flags = decor.getSystemUiVisibility();
			// Reads the current flags first so that toggling this bit keeps every other visibility
			// bit as it was.
			decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
					: flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
}
