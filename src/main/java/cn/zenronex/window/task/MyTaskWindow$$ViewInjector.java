/*
 * Binds MyTaskWindow's tab strip and pager fields to views found by id in the source, and routes
 * clicks on the back image to the window's onBackClick. The reset method clears only the two view
 * fields; the click listener set on the back view stays attached.
 */
package cn.zenronex.window.task;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.zenronex.R;

public class MyTaskWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.task.MyTaskWindow target, Object source) {
    target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.vp_mytask, "field 'vpMytask'");
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  public static void reset(cn.zenronex.window.task.MyTaskWindow target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
