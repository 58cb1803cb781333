/*
 * Checks phone and password strings against fixed patterns and turns newlines into <br>.
 */
package cn.zenronex.util;

public class HtmlUtils {

	// 11位大陆手机号
	public static boolean isValidPhone(String phone) {
		// matches needs the whole string to fit: 1, a digit 3 to 9, then nine digits. A null
		// argument throws NullPointerException.
		return phone.matches("1[3-9]\\d{9}");
	}

	// 6-16位字母或数字
	public static boolean isValidPassword(String password) {
		return password.matches("[A-Za-z0-9]{6,16}");
	}

	// 换行转成<br>，Html.fromHtml才能保留
	public static String formatHtml(String content) {
		return content.replace("\n", "<br>");
	}
}
