/*
 * Binds the list and hint views of MyAssnWindow's layout into its fields, and sends clicks on the
 * back image and the btn_myassn button to the window's single onClick, which tells them apart by
 * view id. inject must run before the window touches those fields. reset nulls only the two fields
 * and leaves both click listeners on their views.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenronex.R;

public class MyAssnWindow$$ViewInjector {
    /**
     * findRequiredView fails with the quoted description when an id is absent from the inflated
     * layout, so each id used here must exist there.
     */
    public static void inject(ButterKnife.Finder finder, final MyAssnWindow target, Object source) {
        target.rvMyAssn = (RecyclerView) finder.findRequiredView(source, R.id.rv_myassn, "field 'rvMyAssn'");
        target.layoutHint = (LinearLayout) finder.findRequiredView(source, R.id.layout_hint, "field 'layoutHint'");
        finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        finder.findRequiredView(source, R.id.btn_myassn, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    public static void reset(MyAssnWindow target) {
        target.rvMyAssn = null;
        target.layoutHint = null;
    }
}
