/*
 * Builds SweetAlertDialog loading, confirm and error dialogs, plus a MyDialog confirm variant with
 * two listeners. Confirm and error dialogs are shown here; the loading dialog is only built.
 */
package cn.zenronex.util;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.zenronex.R;
import cn.zenronex.view.MyDialog;

public class DialogUtils {

	/**
	 * 加载中对话框，由调用者显示和关闭
	 */
	public static SweetAlertDialog createLoadingDialog(Context context, String text) {
		return new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText(text);
	}

	public static SweetAlertDialog showConfirmDialog(Context context, String title, SweetAlertDialog.OnSweetClickListener listener) {
		// Uses R.string.mydialog_confirm as the button text and delegates to the four-argument
		// overload.
		return showConfirmDialog(context, title, context.getString(R.string.mydialog_confirm), listener);
	}

	public static SweetAlertDialog showConfirmDialog(Context context, String title, String confirmText, SweetAlertDialog.OnSweetClickListener listener) {
		SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
				.setTitleText(title)
				.setConfirmText(confirmText)
				.setCancelText(context.getString(R.string.cancel))
				.showCancelButton(true)
				.setConfirmClickListener(listener);
		// Shown before returning, so the caller gets a live dialog it can dismiss or change.
		dialog.show();
		return dialog;
	}

	public static void showConfirmDialog(Context context, String message, String confirmText, String cancelText,
			MyDialog.OnMyDialogClickListener confirmListener, MyDialog.OnMyDialogClickListener cancelListener) {
		// The MyDialog variant returns nothing, so the caller can't close it from outside.
		new MyDialog(context, message, confirmText, cancelText, confirmListener, cancelListener).show();
	}

	public static void showErrorDialog(Context context, String text) {
		// Shown right away and not returned; it closes through its own button.
		new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(text).show();
	}
}
