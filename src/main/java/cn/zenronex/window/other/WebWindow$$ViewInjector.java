/*
 * Binds WebWindow's title label and web view and forwards back-image clicks to WebWindow.onClick;
 * reset clears both fields.
 */
package cn.zenronex.window.other;

import butterknife.ButterKnife;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.zenronex.R;

public class WebWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.other.WebWindow target, Object source) {
    target.titleText = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webView'");
    View view;
    // This is the only listener, so WebWindow.onClick closes without checking which view was
    // clicked.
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

  public static void reset(cn.zenronex.window.other.WebWindow target) {
    target.titleText = null;
    target.webView = null;
  }
}
