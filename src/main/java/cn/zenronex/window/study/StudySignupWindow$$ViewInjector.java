/*
 * Binds the signup form views to StudySignupWindow and routes four clicks to its onViewClicked:
 * the send button, the back arrow, the course row that opens the product popup, and the static
 * area that hides the keyboard. Each view is looked up in source, cast to its field's type and
 * stored, and ids without a field are bound only for their click.
 */
package cn.zenronex.window.study;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;

public class StudySignupWindow$$ViewInjector {
  public static void inject(Finder finder, final StudySignupWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signup_driver_name_edit, "field 'signupDriverNameEdit'");
    target.driverNameEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.signup_driver_phone_edit, "field 'signupDriverPhoneEdit'");
    target.driverPhoneEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.signup_driver_name_present, "field 'signupDriverNamePresent'");
    target.presentEdit = (EditText) view;
    // The send button is both a field, so the window can enable and restyle it, and a click
    // source.
    view = finder.findRequiredView(source, R.id.signup_btn_send, "field 'signupBtnSend' and method 'onViewClicked'");
    target.sendButton = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.signup_tips, "field 'signupTips'");
    target.tipsView = (TextView) view;
    view = finder.findRequiredView(source, R.id.signup_driver_class, "field 'signupDriverClass'");
    target.classView = (TextView) view;
    view = finder.findRequiredView(source, R.id.signup_driver_price, "field 'signupDriverPrice'");
    target.priceView = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The course row's click shows the product popup in onViewClicked.
    view = finder.findRequiredView(source, R.id.signup_class_relative, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // Tapping this area makes onViewClicked hide the soft keyboard.
    view = finder.findRequiredView(source, R.id.signup_static_Linear, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the seven form fields; the click listeners stay on their views.
   */
  public static void reset(StudySignupWindow target) {
    target.driverNameEdit = null;
    target.driverPhoneEdit = null;
    target.presentEdit = null;
    target.sendButton = null;
    target.tipsView = null;
    target.classView = null;
    target.priceView = null;
  }
}
