/*
 * Binds the collection window's empty-state layout, load-more list and swipe-refresh container to
 * its fields, and sends taps on the back and go buttons to the window's one onClick handler.
 * inject has to run before the window reads those fields, and reset nulls them again.
 */
package cn.zenronex.window.store;

import butterknife.ButterKnife;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenronex.view.LoadMoreRecyclerView;

public class StoreCollectionWindow$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description if source lacks the id, so each cast
   * assumes the layout declares that id as that widget type.
   */
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.store.StoreCollectionWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.ll_empty, "field 'llEmpty'");
    target.emptyView = (LinearLayout) view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.rv_store_collection, "field 'rvStoreCollection'");
    target.recyclerView = (LoadMoreRecyclerView) view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.srl, "field 'srl'");
    target.refreshLayout = (SwipeRefreshLayout) view;
    // Both buttons feed the same handler, which tells them apart by view id.
    view = finder.findRequiredView(source, cn.zenronex.R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, cn.zenronex.R.id.btn_go, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on their views.
   */
  public static void reset(cn.zenronex.window.store.StoreCollectionWindow target) {
    target.emptyView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
