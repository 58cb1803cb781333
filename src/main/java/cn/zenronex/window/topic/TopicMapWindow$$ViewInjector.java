/*
 * Binds the map window's map view and refresh layout by resource id and sends clicks on the
 * publish and back buttons to the window's onViewClick. reset clears the two view fields.
 */
package cn.zenronex.window.topic;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class TopicMapWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.topic.TopicMapWindow target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
        target.mapView = (com.amap.api.maps.MapView) view;
        view = finder.findRequiredView(source, R.id.swl_map, "field 'swlMap'");
        target.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) view;

        // Both buttons call the same handler, and onViewClick tells them apart by view id.
        view = finder.findRequiredView(source, R.id.img_publish, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onViewClick(p0);
            }
        });

    }

    /**
     * Only the field references are cleared. The click listeners set in inject stay on their
     * views.
     */
    public static void reset(cn.zenronex.window.topic.TopicMapWindow target) {
        target.mapView = null;
        target.swipeRefresh = null;
    }
}
