/*
 * Binds LostWindow's list and refresh views to its fields and sends back and publish clicks to its
 * onClick. reset nulls the two fields again.
 */
package cn.zenronex.window.lost;

import butterknife.ButterKnife;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class LostWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LostWindow target, Object source) {
        View view;
        // Both views are required, so a missing id fails at bind time.
        view = finder.findRequiredView(source, R.id.rv_lost, "field 'rvLost'");
        target.rvLost = (LoadMoreRecyclerView) view;
        view = finder.findRequiredView(source, R.id.srl_lost, "field 'srlLost'");
        target.srlLost = (SwipeRefreshLayout) view;
        // Back and publish are not kept as fields; onClick tells them apart by id.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_publish, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears only the two bound fields; the click listeners stay on their views.
     */
    public static void reset(LostWindow target) {
        target.rvLost = null;
        target.srlLost = null;
    }
}
