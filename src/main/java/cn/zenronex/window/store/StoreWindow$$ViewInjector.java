/*
 * Binds the store window's header container, tab strip and pager to its fields, and makes the
 * order icon call openOrders directly rather than a shared click handler. reset clears the three
 * view fields.
 */
package cn.zenronex.window.store;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

public class StoreWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.store.StoreWindow target, Object source) {
    View view;
    // The window constructor pads this container for the status bar, so it has to be bound before
    // that code runs.
    view = finder.findRequiredView(source, cn.zenronex.R.id.store_Linear, "field 'storeLinear'");
    target.tabContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.tablayout, "field 'tablayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.vp_store, "field 'vpStore'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.img_order, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.openOrders();
        }
      });
  }

  public static void reset(cn.zenronex.window.store.StoreWindow target) {
    target.tabContainer = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
