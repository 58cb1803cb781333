/*
 * Binds the single-store window's list and title text to its fields and sends back-button taps to
 * the window's onClick; reset clears both fields and leaves the listener attached.
 */
package cn.zenronex.window.store;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.view.LoadMoreRecyclerView;

public class StoreSingleWindow$$ViewInjector {
  /**
   * Each findRequiredView fails with its description if source lacks the id, so the layout must
   * contain all three views.
   */
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.store.StoreSingleWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.rv_store_single, "field 'rvStoreCollection'");
    target.recyclerView = (LoadMoreRecyclerView) view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.tv_title, "field 'tvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, cn.zenronex.R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
  }

  public static void reset(cn.zenronex.window.store.StoreSingleWindow target) {
    target.recyclerView = null;
    target.titleView = null;
  }
}
