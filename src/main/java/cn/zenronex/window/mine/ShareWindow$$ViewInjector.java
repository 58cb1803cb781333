/*
 * Gives the back image and the three share targets one forwarding listener each to
 * ShareWindow.onClick; with no fields bound, reset has nothing to clear.
 */
package cn.zenronex.window.mine;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class ShareWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.mine.ShareWindow target, Object source) {
    int[] ids = {R.id.img_back, R.id.tv_wxf, R.id.tv_wxq, R.id.tv_qq};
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

  public static void reset(cn.zenronex.window.mine.ShareWindow target) {
  }
}
