/*
 * FrameLayout that hands every size change to one optional listener. Setting a new listener
 * replaces the old one, and passing null stops the callbacks. On the first layout the old width
 * and height arrive as 0.
 */
package cn.zenronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 尺寸变化时通知监听者（如软键盘弹出）
 */
public class CustomFrameLayout extends FrameLayout {
    private OnSizeChangedListener onSizeChangedListener;

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        onSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass runs first, so the listener sees the view already at its new size.
        super.onSizeChanged(w, h, oldw, oldh);
        // No listener set means the change is simply ignored.
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
