/*
 * Shows and hides the soft keyboard through InputMethodManager.
 */
package cn.zenronex.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
	public static void showKeyboard(View v) {
		// Focus comes first because showSoftInput targets the view that currently holds input
		// focus.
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
			// Runs on the view's message queue after delayMillis; a null view posts nothing.
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					showKeyboard(v);
				}
			}, delayMillis);
		}
	}

	/**
	 * 隐藏输入法
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View v = activity.getWindow().peekDecorView();
		// Hides through the decor view's window token, so the keyboard closes whichever field in
		// the activity has focus.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
	
	/**
	 * 显示输入法
	 */
	public static void showKeyboard(Activity activity, View inputView) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// SHOW_FORCED, unlike SHOW_IMPLICIT above, keeps the keyboard open until it is hidden
		// explicitly.
		imm.showSoftInput(inputView, InputMethodManager.SHOW_FORCED);
	}
}
