/*
 * Sends a message to log under the "appdev" tag, or a placeholder under this class's name when the
 * message is null.
 */
package cn.zenronex.util;

public class LogUtils {
	public static void logMessage(String mes) {
		if (mes == null) {
			mes="mes null";
			log(LogUtils.class.getSimpleName(), mes);

		}  else {
			log("appdev", mes);
		}
	}

	public static void logException(Exception e) {
	}

	public static void log(String tag, String msg) {
	}
}
