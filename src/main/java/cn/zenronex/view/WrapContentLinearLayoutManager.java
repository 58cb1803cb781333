/*
 * LinearLayoutManager with two pass-through constructors: context alone gives vertical, not
 * reversed; the other takes orientation and reverse flag directly.
 */
package cn.zenronex.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
