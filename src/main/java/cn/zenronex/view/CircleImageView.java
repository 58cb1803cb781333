/*
 * Subclass of the hdodenhof CircleImageView with only the (Context, AttributeSet) constructor, so
 * it is built by layout inflation.
 */
package cn.zenronex.view;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
