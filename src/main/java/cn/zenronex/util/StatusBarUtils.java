/*
 * Adjusts status bar appearance per device vendor. applyStatusBarStyle tries the MIUI reflection
 * hook, then the Meizu one, and colours the bar on "OPPO" devices only when both fail. The
 * reflection helpers swallow every exception and return success as a boolean, which drives that
 * fallback chain. getStatusBarHeight reads the system dimension directly.
 */
package cn.zenronex.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import cn.zenronex.R;
import cn.zenronex.statusbar.StatusBarColorHelper;
import cn.zenronex.statusbar.StatusBarDarkModeHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

	/**
	 * 尝试修改状态栏样式
     * @return
     * 0--未修改
     * 1--修改成功，Miui
     * 2--修改成功，Meizu
     * 3--其他
     */
	public static int applyStatusBarStyle(Activity activity) {
		String manufacturer= Build.MANUFACTURER;
		int flag = 0;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			return 0;
		}

		if (setMiuiStatusBarDarkMode(activity.getWindow(), true)) {
			flag = 1;
		} else if (setMeizuStatusBarDarkIcon(activity.getWindow(), true)) {
			flag = 2;
		} else {
			// The brand match is case-sensitive. Every device reaching this branch returns 3,
			// whether or not anything changed.
			if (TextUtils.equals(android.os.Build.BRAND,"OPPO")) {
				int titleColor = activity.getResources().getColor(R.color.title_color);
				setStatusBarColor(titleColor,activity);

			}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			}
			flag = 3;
		}

		return flag;
	}


	public static int getStatusBarHeight(Context context){
		// getIdentifier returns 0 when the dimension is absent, and getDimensionPixelSize then
		// throws Resources.NotFoundException.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return context.getResources().getDimensionPixelSize(resourceId);
	}

	/**
	 * 设置状态栏颜色
	 * @param color 状态栏颜色
	 * @param activity 目标页面
     */
	public static void setStatusBarColor(int color, Activity activity){
		// Dark status bar content is requested first, on KitKat and above, before the colour
		// helper touches the window.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarDarkModeHelper.setDarkMode(true, activity);
		}
		StatusBarColorHelper statusBarColorHelper = new StatusBarColorHelper(
				activity);
		statusBarColorHelper.apply(true, activity);
		statusBarColorHelper.setTranslucent(true);
		statusBarColorHelper.setColor(color);

	}



	/**
	 * 设置魅族手机状态栏字体颜色
	 *
	 * @param window 需要设置的窗口
	 * @param dark   是否把状态栏字体及图标颜色设置为深色
	 * @return boolean 成功执行返回true
	 */
	public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
		// result stays false unless every reflective step succeeds; a missing field ends in the
		// silent catch.
		boolean result = false;
		if (window != null) {
			try {
				WindowManager.LayoutParams lp = window.getAttributes();
				Field darkFlag = WindowManager.LayoutParams.class
						.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
				Field meizuFlags = WindowManager.LayoutParams.class
						.getDeclaredField("meizuFlags");
				darkFlag.setAccessible(true);
				meizuFlags.setAccessible(true);
				// The flag is a static field, hence the null target. With meizuFlags 0b100 and bit
				// 0b001, dark gives 0b101, and light gives back 0b100.
				int bit = darkFlag.getInt(null);
				int value = meizuFlags.getInt(lp);
				if (dark) {
					value |= bit;
				} else {
					value &= ~bit;
				}
				meizuFlags.setInt(lp, value);
				// The altered LayoutParams must be written back for the window to apply the
				// change.
				window.setAttributes(lp);
				result = true;
			} catch (Exception e) {

			}
		}
		return result;
	}

	/**
	 * 设置小米MIUI状态栏黑色字体
	 *
	 * @return 成功执行返回true
	 */
	public static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode) {
		boolean result = false;
		if (window != null) {
			Class clazz = window.getClass();

			try {
				// Where this class does not exist, ClassNotFoundException lands in the catch and
				// false is returned.
				Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
				Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
				int darkModeFlag = field.getInt(layoutParams);
				Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
				if (darkmode) {
					// Dark mode passes the flag as both arguments, while clearing passes 0 with
					// the same flag.
					extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
				} else {
					extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
				}
				result = true;
			}catch (Exception e){

			}
		}
		return result;
	}


}
