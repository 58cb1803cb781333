/*
 * Binds AboutWindow's version label and sends clicks on the back image to AboutWindow.onClick;
 * reset clears the label.
 */
package cn.zenronex.window.mine;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class AboutWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.mine.AboutWindow target, Object source) {
    target.versionText = (TextView) finder.findRequiredView(source, R.id.tv_version, "field 'versionText'");
    View view;
    // The back image is the only view given a listener, which is why the window's onClick ignores
    // the view id.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(cn.zenronex.window.mine.AboutWindow target) {
    target.versionText = null;
  }
}
