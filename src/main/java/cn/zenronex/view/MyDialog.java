/*
 * AlertDialog with a message and two buttons, both routed through one onClick that hands this
 * dialog to the confirm or cancel listener.
 */
package cn.zenronex.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认/取消对话框
 */
public class MyDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private final OnMyDialogClickListener confirmListener;
    private final OnMyDialogClickListener cancelListener;

    public MyDialog(Context context, String message, String confirmText, String cancelText,
                    OnMyDialogClickListener confirmListener, OnMyDialogClickListener cancelListener) {
        super(context);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        setMessage(message);
        setButton(BUTTON_POSITIVE, confirmText, this);
        setButton(BUTTON_NEGATIVE, cancelText, this);
    }

    /**
     * Any button other than positive goes to cancelListener; the listener for the tapped button
     * must be non-null, and it receives this MyDialog rather than the bare DialogInterface.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        (which == BUTTON_POSITIVE ? confirmListener : cancelListener).onDialogClick(this);
    }

    public interface OnMyDialogClickListener {
        void onDialogClick(MyDialog dialog);
    }
}
