/*
 * Binds AssnWindow's two lists and two tab labels, and sends taps on both tabs and the back icon
 * to onViewClick; reset clears the four fields.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class AssnWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssnWindow target, Object source) {
    // view is reused for each lookup that is both a stored field and a click source.
    View view;
    target.rvAssn = (RecyclerView) finder.findRequiredView(source, R.id.rv_assn, "field 'rvAssn'");
    target.rvActi = (RecyclerView) finder.findRequiredView(source, R.id.rv_acti, "field 'rvActi'");
    // Each tab label is cast and stored, then gets its own listener; all of them forward to the
    // same onViewClick, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.tv_tab_assn, "field 'tvTabAssn' and method 'onClick'");
    target.tvTabAssn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_acti, "field 'tvTabActi' and method 'onClick'");
    target.tvTabActi = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * The listeners stay on the views after reset.
   */
  public static void reset(AssnWindow target) {
    target.rvAssn = null;
    target.rvActi = null;
    target.tvTabAssn = null;
    target.tvTabActi = null;
  }
}
