/*
 * ViewPager that swallows the IllegalArgumentException its touch interception can throw during
 * multi-finger gestures, such as pinch-zooming a PhotoView page.
 */
package cn.zenronex.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放PhotoView的ViewPager：缩放时多指触摸会让ViewPager抛IllegalArgumentException
 */
public class FBViewPager extends ViewPager {

    public FBViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves this gesture to the child, so a pinch stays with the zoomed
            // page instead of ending in an exception.
            return false;
        }
    }
}
