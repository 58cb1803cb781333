/*
 * SwipeRefreshLayout whose pull-to-refresh check can be handed to a chosen view instead of its
 * direct child.
 */
package cn.zenronex.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉刷新，是否能下拉由指定的子View决定
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private View scrollUpChild;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollUpChild(View view) {
        scrollUpChild = view;
    }

    /**
     * Refresh can start only when this returns false, meaning the chosen view is at its top;
     * direction -1 means upward.
     */
    @Override
    public boolean canChildScrollUp() {
        return scrollUpChild != null ? scrollUpChild.canScrollVertically(-1) : super.canChildScrollUp();
    }
}
