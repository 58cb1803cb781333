package cn.zenronex.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
	public static void showKeyboard(View v) {
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) v.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			inputManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public static void showKeyboardDelayed(final View v, long delayMillis) {
		if (v != null) {
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					showKeyboard(v);
				}
			}, delayMillis);
		}
	}
}
