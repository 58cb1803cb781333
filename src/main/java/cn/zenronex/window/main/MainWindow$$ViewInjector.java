/*
 * Binds MainWindow's views from the inflated layout and routes its clicks. The page container, the
 * mine view, the news indicator and the four tab labels are looked up by id. Every tab and
 * mine-page entry then gets a listener that forwards to MainWindow.onClick, and reset clears the
 * instance fields again.
 */
package cn.zenronex.window.main;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class MainWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.main.MainWindow target, Object source) {
    target.pageContainer = (FrameLayout) finder.findRequiredView(source, R.id.main_content, "field 'pageContainer'");
    target.minePage = finder.findRequiredView(source, R.id.mine_page, "field 'minePage'");
    // The indicator goes into a static field, so every MainWindow shares it, and reset leaves it
    // set.
    MainWindow.newsIndicator = (MainWindow.NewsIndicator) finder.findRequiredView(source, R.id.news_indicator, "field 'newsIndicator'");
    // The array order fixes the tab indices that selectPage uses: home 0, task 1, store 2, mine 3.
    target.tabs = new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.tab_home, "field 'tabs'"),
        (TextView) finder.findRequiredView(source, R.id.tab_task, "field 'tabs'"),
        (TextView) finder.findRequiredView(source, R.id.tab_store, "field 'tabs'"),
        (TextView) finder.findRequiredView(source, R.id.tab_mine, "field 'tabs'")};
    // Tabs and the entries of the mine page all go to onClick, which switches on the view id.
    int[] ids = {R.id.tab_home, R.id.tab_task, R.id.tab_store, R.id.tab_mine, R.id.tv_myinfo, R.id.tv_wallet,
        R.id.tv_mytask, R.id.tv_mytopic, R.id.tv_mycomment, R.id.tv_myassn, R.id.tv_coupon, R.id.tv_collection, R.id.tv_message,
        R.id.tv_setting, R.id.tv_share};
    // findRequiredView throws when an id is absent from the layout, so every id in this list must
    // exist in window_main.
    for (int id : ids) {
      View view = finder.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    }
  }

  public static void reset(cn.zenronex.window.main.MainWindow target) {
    target.pageContainer = null;
    target.minePage = null;
    target.tabs = null;
  }
}
