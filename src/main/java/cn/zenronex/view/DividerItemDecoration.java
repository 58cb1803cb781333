/*
 * Support-library DividerItemDecoration fixed to VERTICAL orientation, so only the Context is
 * needed.
 */
package cn.zenronex.view;

import android.content.Context;

/**
 * 竖直列表的分割线
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
