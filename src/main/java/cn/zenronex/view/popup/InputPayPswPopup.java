/*
 * Bottom popup holding a grid password field: showPopupWindow clears and shows it, each completed
 * entry goes to the listener, and the close icon dismisses it. Partial input never reaches the
 * listener.
 */
package cn.zenronex.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jungly.gridpasswordview.GridPasswordView;

import cn.zenronex.R;

/**
 * 输入6位支付密码的弹窗，输满6位时回调onPasswordFinish
 */
public class InputPayPswPopup extends PopupWindow implements GridPasswordView.OnPasswordChangedListener {
    private final Activity activity;
    private final OnPasswordFinishListener listener;
    private final GridPasswordView passwordView;

    /**
     * Focusable (last constructor argument true) so the field can receive the keyboard; full
     * width, height wrapped to the layout.
     */
    public InputPayPswPopup(Activity activity, OnPasswordFinishListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_input_paypsw, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.listener = listener;
        passwordView = (GridPasswordView) getContentView().findViewById(R.id.gpv_paypsw);
        passwordView.setOnPasswordChangedListener(this);
        getContentView().findViewById(R.id.img_paypsw_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
            }
        });
        // A background is set so outside taps and the back key can dismiss the popup on older
        // platform levels; the resize mode keeps it above the keyboard.
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(R.style.popwin_anim_style);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Clears any earlier entry first, so reopening after a wrong password starts empty.
     */
    public void showPopupWindow() {
        passwordView.setPassword("");
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopupWindow() {
        dismiss();
    }

    @Override
    public void onTextChanged(String psw) {
    }

    /**
     * Called once every cell is filled; the listener must be non-null, and the popup stays open
     * for the caller to dismiss.
     */
    @Override
    public void onInputFinish(String psw) {
        listener.onPasswordFinish(psw);
    }

    public interface OnPasswordFinishListener {
        void onPasswordFinish(String password);
    }
}
