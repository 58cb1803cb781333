/*
 * Connects RegisterWindow to its layout. inject stores the phone and password inputs and the next
 * button, and routes clicks on the next button, the back image and the register_Linear layout to
 * target.onClick. reset nulls the three stored fields.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;

public class RegisterWindow$$ViewInjector {
  public static void inject(Finder finder, final RegisterWindow target, Object source) {
    target.edtPhone = (EditText) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPassword = (EditText) finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'");
    View view;
    // btn_next is kept in a field so the window can enable or disable it, and it also gets a click
    // listener, so one lookup serves both uses.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = (StateButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.register_Linear, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(RegisterWindow target) {
    target.edtPhone = null;
    target.edtPassword = null;
    target.btnNext = null;
  }
}
