/*
 * Resolves app-private file paths and picked-image URIs to file system paths, and reads, checks
 * and deletes files. The read and delete methods join the files directory path directly to the
 * given name, so names must start with a separator, for example "/notes.txt".
 */
package cn.zenronex.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils {

	/**
	 * 返回本应用的数据文件夹的路径
	 * @return String
	 */
	public static String getFilesDirPath(Context context) {
		LogUtils.log("filepath",context.getFilesDir().getPath());
		return context.getFilesDir().getPath();
	}

	/**
	 * 转换从文件系统中选择的图片uri为文件路径
	 *
	 * @return String
	 */
	public static String getFilePathFromUri(Context context, Uri uri) {
		// Stays null for a null URI, for schemes other than file and content, and when the content
		// provider returns no row or no data column.
		String filePath = null;
		if (uri != null) {
			String scheme = uri.getScheme();
			if (scheme == null)
				filePath = uri.getPath();
			else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
				filePath = uri.getPath();
			} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
				Cursor cursor = context.getContentResolver().query(
						uri,
						new String[]{MediaStore.Images.ImageColumns.DATA},
						null, null, null
				);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						int index = cursor
								.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
						if (index > -1) {
							filePath = cursor.getString(index);
						}
					}
					cursor.close();
				}
			}
		}

		return filePath;
	}

	/**
	 * 从文件中读取字符串
	 * @param filename 文件名
	 * @return String
	 */
	public static String readFileContent(Context context, String filename) {
		String content = "";
		final int BUFFER_SIZE = 1024;
		// No separator is added here, so a filename without a leading "/" names a sibling of the
		// files directory rather than a file inside it.
		File targetFile = new File(getFilesDirPath(context) + filename);
		if (targetFile.exists()) {
			FileInputStream in = null;
			try {
				in = new FileInputStream(targetFile);
				byte[] buffer = new byte[BUFFER_SIZE];
				int readLen;
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				while ((readLen = in.read(buffer)) != -1)
					baos.write(buffer, 0, readLen);
				baos.close();
				in.close();
				// Decodes with the platform default charset; a missing file or any read error
				// leaves the empty string.
				content = baos.toString();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return content;
	}

	/**
	 * 文件是否存在
	 * @param uri 文件路径
	 * @return boolean true:存在
	 */
	public static boolean fileExists(String uri) {
		File file = new File(uri);
		return file.exists();
	}

	/**
	 * 删除文件
	 * @param filename 文件名
	 * @return boolean
	 */
	public static boolean deleteFile(Context context, String filename) {
		File file = new File(getFilesDirPath(context) + filename);
		if (file.exists()) {
			// The method returns false both when the file is absent and when the deletion fails.
			return file.delete();
		}
		return false;

	}
}
