/*
 * Reads this app's version name and version code from its own PackageInfo, fetched with flags 0.
 */
package cn.zenronex.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

	public static String getLocalVersion(Context context) {
		return getPackageInfo(context).versionName;
	}

	public static int getVersionCode(Context context) {
		return getPackageInfo(context).versionCode;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package should always be found, so the checked exception is wrapped
			// into an unchecked one and callers need no try block.
			throw new IllegalStateException(e);
		}
	}
}
