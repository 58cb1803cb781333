/*
 * Downloads a file from a URL to a local path on a newly started thread and returns to the caller
 * at once. It streams in 8 KB chunks and logs any I/O failure. No result or completion signal is
 * passed back.
 */
package cn.zenronex.bgupdate;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import cn.zenronex.util.LogUtils;

public class BackgroundUpdater {

	/**
	 * 在后台线程把安装包下载到apkPath
	 */
	public static void download(Context context, final String url, final String apkPath) {
		new Thread() {
			@Override
			public void run() {
				File file = new File(apkPath);
				// Creates any missing parent directories before the FileOutputStream opens the
				// file. The boolean result is not checked.
				file.getParentFile().mkdirs();
				try {
					InputStream in = new URL(url).openStream();
					OutputStream out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					int count;
					// read returns -1 only at end of stream, and each pass writes exactly the
					// count bytes just read.
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
					out.close();
					in.close();
				} catch (IOException e) {
					LogUtils.logException(e);
				}
			}
		}.start();
	}
}
