/*
 * Returns the app's internal cache directory from the given Context.
 */
package cn.zenronex.util;

import android.content.Context;

import java.io.File;

public class StorageUtils {

	public static File getCacheDirectory(Context context) {
		return context.getCacheDir();
	}
}
