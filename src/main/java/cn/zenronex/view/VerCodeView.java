/*
 * EditText subclass with only the attribute-set constructor; it adds no input handling of its own.
 */
package cn.zenronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 验证码输入框
 */
public class VerCodeView extends EditText {

    public VerCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
