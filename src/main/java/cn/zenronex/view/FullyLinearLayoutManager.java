/*
 * LinearLayoutManager subclass that adds nothing; its one constructor gives the default vertical
 * layout.
 */
package cn.zenronex.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
