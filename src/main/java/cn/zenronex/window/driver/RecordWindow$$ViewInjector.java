/*
 * Binds the record list view into RecordWindow.recordView, and makes a click on the back image
 * call the window's goBack, which closes it. reset clears only recordView; the back listener stays
 * on its view.
 */
package cn.zenronex.window.driver;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class RecordWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RecordWindow target, Object source) {
        target.recordView = (LoadMoreRecyclerView) finder.findRequiredView(source, R.id.driver_record_view, "field 'driverRecordView'");
        finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.goBack();
                    }
                });
    }

    public static void reset(RecordWindow target) {
        target.recordView = null;
    }
}
