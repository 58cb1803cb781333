/*
 * Controls the status bar for one activity's window. apply lets the window draw the bar
 * background, setColor picks that color, and setTranslucent lets content extend under the bar. The
 * color shows only after apply(true, ...) has added the drawing flag.
 */
package cn.zenronex.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarColorHelper {
	private final Window window;

	public StatusBarColorHelper(Activity activity) {
		// The window is captured once, so setTranslucent and setColor always act on the activity
		// given here.
		window = activity.getWindow();
	}

	// 由窗口绘制状态栏背景（5.0及以上）
	public void apply(boolean enabled, Activity activity) {
		if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Adding a flag only; passing false never removes it once set.
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		}
	}

	// 内容延伸到状态栏下面
	public void setTranslucent(boolean translucent) {
		View decor = window.getDecorView();
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		// Only the fullscreen and stable layout bits are ORed in or masked out; any other
		// visibility bits already set are kept.
		decor.setSystemUiVisibility(translucent ? decor.getSystemUiVisibility() | flags
				: decor.getSystemUiVisibility() & ~flags);
	}

	public void setColor(int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Below API 21 the call is skipped and the bar keeps its system color.
			window.setStatusBarColor(color);
		}
	}
}
