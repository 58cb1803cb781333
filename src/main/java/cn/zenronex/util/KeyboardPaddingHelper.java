/*
 * Keeps the given content view above the soft keyboard by padding its bottom after each layout
 * pass of the window. Call enable once after construction. It switches the window to resize mode
 * and, on KitKat and later, registers the layout listener on the decor view.
 */
package cn.zenronex.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class KeyboardPaddingHelper {

    private Activity activity;

    private View decorView, contentView;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();

            //r will be populated with the coordinates of your view that area still visible.
            decorView.getWindowVisibleDisplayFrame(r);
            int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            // This is the screen height not covered by the visible frame. For a 1920-pixel screen
            // whose frame ends at 1120, the difference is 800 and the padding becomes 400.
            int heightDifference = screenHeight - r.bottom;
            if (heightDifference != 0) {
                if (contentView.getPaddingBottom() != heightDifference) {
                    // This call also sets the left, top and right padding to 0.
                    contentView.setPadding(0, 0, 0, heightDifference / 2);
                }
            } else {
                // keyboard probably just became hidden
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        }
    };

    public KeyboardPaddingHelper(Activity activity, View contentView) {
        this.activity = activity;

        decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
    }

    public void enable() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

}
