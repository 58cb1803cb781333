/*
 * Attaches click listeners to the skip and background views of a SplashscreenWindow and sends both
 * clicks to its handleClick.
 */
package cn.zenronex.window.other;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class SplashscreenWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.other.SplashscreenWindow target, Object source) {
    android.view.View splashSkip;
    // findRequiredView fails if the layout lacks this id, so both views must exist in the splash
    // layout.
    splashSkip = finder.findRequiredView(source, R.id.splashSkip, "method 'onClick'") ;
    splashSkip.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(android.view.View view) {
            target.handleClick(view) ;
          }
        }
    );
    android.view.View splashRelative;
    splashRelative = finder.findRequiredView(source, R.id.splashRelative, "method 'onClick'") ;
    splashRelative.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(android.view.View view) {
            target.handleClick(view) ;
          }
        }
    );
  }
  /**
   * Nothing to clear, because inject stores no views in the window's fields.
   */
  public static void reset(cn.zenronex.window.other.SplashscreenWindow target) {
  }
}
