// Stand-in for MarqueeView (com.dalong:marqueeview): one line of text that scrolls while started.
package com.dalong.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeView extends TextView implements Runnable {

    private boolean scrolling;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setHorizontallyScrolling(true);
    }

    public void startScroll() {
        if (!scrolling) {
            scrolling = true;
            postDelayed(this, 50);
        }
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(this);
        scrollTo(0, 0);
    }

    // Moves the text 2 px left every 50 ms and starts again from the right once it has passed.
    @Override
    public void run() {
        if (!scrolling) {
            return;
        }
        int x = getScrollX() + 2;
        if (x > getPaint().measureText(getText().toString())) {
            x = -getWidth();
        }
        scrollTo(x, 0);
        postDelayed(this, 50);
    }
}
