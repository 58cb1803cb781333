/*
 * Binds the examine list window's views from source: the required RecyclerView is stored in
 * target.recyclerView, and clicks on the back image are routed to target.onViewClick. reset nulls
 * the one stored field.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class AssnExamineListWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.assn.AssnExamineListWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_assnexamine, "field 'rvAssnExamine'");
    target.recyclerView = (android.support.v7.widget.RecyclerView) view;
    // The back image only gets a listener and is never stored, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      }
    );
  }

  public static void reset(cn.zenronex.window.assn.AssnExamineListWindow target) {
    target.recyclerView = null;
  }
}
