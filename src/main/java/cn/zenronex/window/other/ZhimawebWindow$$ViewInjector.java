/*
 * Binds the layout's views to a ZhimawebWindow with ButterKnife's Finder: inject stores the
 * WebView in the target's field and routes the back image's clicks to target.onClick, and reset
 * clears the stored field afterwards.
 */
package cn.zenronex.window.other;

import butterknife.ButterKnife;

import android.view.View;
import android.webkit.WebView;

import cn.zenronex.R;

public class ZhimawebWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.other.ZhimawebWindow target, Object source) {
    target.webView = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webView'");
    View view;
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

  public static void reset(cn.zenronex.window.other.ZhimawebWindow target) {
    target.webView = null;
  }
}
