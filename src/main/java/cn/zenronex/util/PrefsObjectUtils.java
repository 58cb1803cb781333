/*
 * Saves one Java-serialized object as an uppercase hex string under the key "setting" in the
 * private preferences file "setting", and reads it back. saveSettingObject serializes the object
 * and converts it with bytesToHex. getSettingObject reverses this with hexToBytes and
 * ObjectInputStream, so the stored class must stay Serializable and compatible between saving and
 * reading.
 */
package cn.zenronex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class PrefsObjectUtils {
	public static Object getSettingObject(Context context) {
		Object obj = null;

		try {
			SharedPreferences read = context.getSharedPreferences("setting",
					Context.MODE_PRIVATE);
			if (read.contains("setting")) {
				// 十六进制字符串还原为序列化对象
				String hex = read.getString("setting", "");
				if (!TextUtils.isEmpty(hex)) {
					byte[] sByte = hexToBytes(hex);
					ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
							sByte);
					ObjectInputStream objectInputStream = new ObjectInputStream(
							byteArrayInputStream);
					// A missing key, an empty value, corrupt bytes or an unknown class all leave
					// obj null.
					obj = objectInputStream.readObject();
				}
			}
		} catch (StreamCorruptedException e) {
		} catch (IOException | ClassNotFoundException e) {
		}
		return obj;
	}

	public static String bytesToHex(byte[] data) {
		if (data == null) {
			return null;
		} else {
			int len = data.length;
			if (len == 0) {
				return "";
			} else {
				StringBuffer buffer = new StringBuffer(len);
				for (int i = 0; i < data.length; i++) {
					String temp = Integer
							.toHexString(0x00ff & data[i]);
					// Pads single-digit values: appending the int 0x00 writes the character "0",
					// so byte 0x0A becomes "0A".
					if (temp.length() < 2) {
						buffer.append(0x00);
					}
					buffer.append(temp.toUpperCase());
				}
				return buffer.toString();
			}
		}
	}

	/**
	 * 本地存储
	 */
	public static void saveSettingObject(Context context, Object obj) {
		try {
			SharedPreferences.Editor edit = context.getSharedPreferences("setting",
					Context.MODE_PRIVATE).edit();
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(
					byteArrayOutputStream);
			// Throws NotSerializableException, an IOException, when obj or one of its fields is
			// not Serializable, and then nothing is stored.
			objectOutputStream.writeObject(obj);
			// 序列化后的字节以十六进制字符串保存
			edit.putString("setting", bytesToHex(byteArrayOutputStream
					.toByteArray()));
			// commit writes synchronously and blocks until the preferences file is saved.
			edit.commit();
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("", "保存obj失败");
		}

	}

	/**
	 * 十六进制转换为Byte数组
	 * @param hexStr
	 * @return
	 */
	public static byte[] hexToBytes(String hexStr) {
		hexStr = hexStr.toUpperCase().trim();
		int len = hexStr.length();
        // Odd length or any non-hex character gives null instead of a partial array.
        if(len % 2 != 0)
        	return null;
        byte r[] = new byte[len / 2];
        for(int i = 0; i < hexStr.length();i++)
        {
            int H = 0, L = 0;
            char hc = hexStr.charAt(i);
            if(hc >= '0' && hc <= '9')
                H = (hc - '0') * 16;
            else if(hc >= 'A' && hc <= 'F')
                H = ((hc - 'A') + 10) * 16;
            else
                return null;
            i++;
            char lc = hexStr.charAt(i);
            if(lc >= '0' && lc <= '9')
                L = (lc - '0');
            else if(lc >= 'A' && lc <= 'F')
            	L = ((lc - 'A') + 10);
            else
                return null;
            // After the i++ above, i is the odd index of the low digit, so i / 2 is the byte
            // index: "0A1F" gives 0x0A at index 0 and 0x1F at index 1.
            r[i / 2] = (byte)(H + L);
        }
        return r;
	}
}
