/*
 * Connects ResetPayPwdWindow to its layout. inject stores the code input, the get-code button and
 * the password grid, and routes clicks on the get-code button, back image and reset button to
 * target.onClick. reset nulls the three stored fields.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;
import com.jungly.gridpasswordview.GridPasswordView;

public class ResetPayPwdWindow$$ViewInjector {
  public static void inject(Finder finder, final ResetPayPwdWindow target, Object source) {
    View view;
    target.vercodeEdit = (EditText) finder.findRequiredView(source, R.id.edt_vercode, "field 'vercodeEdit'");
    // btn_getvercode is stored so the window can disable it and show the countdown on it, and the
    // same lookup also gives it a click listener.
    view = finder.findRequiredView(source, R.id.btn_getvercode, "field 'vercodeButton' and method 'onClick'");
    target.vercodeButton = (StateButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.edtPwd = (GridPasswordView) finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(ResetPayPwdWindow target) {
    target.vercodeEdit = null;
    target.vercodeButton = null;
    target.edtPwd = null;
  }
}
