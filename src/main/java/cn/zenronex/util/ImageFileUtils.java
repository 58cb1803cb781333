/*
 * Wraps a path in a File, and saves a bitmap as a JPEG in the public Pictures directory, then asks
 * the media scanner to index it.
 */
package cn.zenronex.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtils {

	public static File toFile(String path) {
		return new File(path);
	}

	/**
	 * 保存图片到系统相册目录
	 * @return 成功返回true
	 */
	public static boolean saveBitmap(Context context, Bitmap bitmap) {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		// The name is the current time in millis plus .jpg, so each save normally gets a new file.
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			// Sent whenever the file was written without an IOException, even if compress returned
			// false. The return value still reports compress's result.
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			return saved;
		} catch (IOException e) {
			// Covers failing to open or close the stream; the error is logged and false is
			// returned.
			LogUtils.logException(e);
			return false;
		}
	}
}
