/*
 * Binds the LoadMoreRecyclerView of the driver list layout into DriverWindow.driverView. Clicks on
 * the back image and the driver_record view go to the window's onClick, which branches on view id.
 * Only driverView is a field, so reset clears just that one and leaves both listeners attached.
 */
package cn.zenronex.window.driver;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class DriverWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DriverWindow target, Object source) {
        target.driverView = (LoadMoreRecyclerView) finder.findRequiredView(source, R.id.driver_view, "field 'driverView'");
        finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        finder.findRequiredView(source, R.id.driver_record, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    public static void reset(DriverWindow target) {
        target.driverView = null;
    }
}
