/*
 * Connects ResetPwdVercodeWindow to its layout. inject stores the finish button, the phone and
 * countdown texts, the renew-get container and the code input. It routes clicks on the finish
 * button, back image, renew-get text and vercode_Linear layout to target.onClick. reset nulls the
 * five stored fields.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;
import cn.zenronex.view.VerCodeView;

public class ResetPwdVercodeWindow$$ViewInjector {
  public static void inject(Finder finder, final ResetPwdVercodeWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = (StateButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.tvPhone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvCountDown = (TextView) finder.findRequiredView(source, R.id.tv_countdown, "field 'tvCountDown'");
    // renewGetLayout is kept as a plain View because the window only toggles its visibility.
    target.renewGetLayout = finder.findRequiredView(source, R.id.layout_renewget, "field 'renewGetLayout'");
    target.viewVerCode = (VerCodeView) finder.findRequiredView(source, R.id.view_vercode, "field 'viewVerCode'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // tv_renewget gets only a listener and no field, since the window never touches that view
    // directly.
    view = finder.findRequiredView(source, R.id.tv_renewget, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vercode_Linear, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(ResetPwdVercodeWindow target) {
    target.btnFinish = null;
    target.tvPhone = null;
    target.tvCountDown = null;
    target.renewGetLayout = null;
    target.viewVerCode = null;
  }
}
