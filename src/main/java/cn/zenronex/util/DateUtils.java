/*
 * Converts server time strings in the form yyyy-MM-dd HH:mm:ss to Date, millis or another pattern.
 * Each call builds a new SimpleDateFormat, which can't be shared across threads, using the default
 * locale and time zone.
 */
package cn.zenronex.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	// 服务器返回的时间格式
	private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static Date parse(String time) {
		// This overload returns null rather than throwing on a string that doesn't match.
		// formatDate and toMillis would then throw NullPointerException.
		return new SimpleDateFormat(SERVER_PATTERN).parse(time, new ParsePosition(0));
	}

	public static String format(Date date) {
		return format(date, "yyyy-MM-dd HH:mm");
	}

	public static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	public static String formatDate(String time, String pattern) {
		// Parses with the server pattern, then formats with the caller's pattern.
		return format(parse(time), pattern);
	}

	public static long toMillis(String time) {
		return parse(time).getTime();
	}
}
