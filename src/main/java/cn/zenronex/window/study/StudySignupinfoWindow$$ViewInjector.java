/*
 * Binds the signup info views to StudySignupinfoWindow and sends clicks from the query button, the
 * back arrow and the cancel button to its onViewClicked. Seven text views are display fields, and
 * queryButton is a field too because the window hides it when not in query mode.
 */
package cn.zenronex.window.study;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class StudySignupinfoWindow$$ViewInjector {
  public static void inject(Finder finder, final StudySignupinfoWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signup_driver, "field 'signupDriver'");
    target.driverView = (TextView) view;
    view = finder.findRequiredView(source, R.id.signup_model, "field 'signupModel'");
    target.modelView = (TextView) view;
    view = finder.findRequiredView(source, R.id.signup_price, "field 'signupPrice'");
    target.priceView = (TextView) view;
    view = finder.findRequiredView(source, R.id.signup_present, "field 'signupPresent'");
    target.presentView = (TextView) view;
    view = finder.findRequiredView(source, R.id.signup_name, "field 'signupName'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.signup_phone, "field 'signupPhone'");
    target.phoneView = (TextView) view;
    view = finder.findRequiredView(source, R.id.signup_message, "field 'signupMessage'");
    target.messageView = (TextView) view;
    // Bound both as a field and for its click; the window may set it to GONE, which stops its
    // clicks.
    view = finder.findRequiredView(source, R.id.signup_query, "field 'signupQuery' and method 'onViewClicked'");
    target.queryButton = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The cancel button has no field, so its click only reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.signup_cancel, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the eight fields; the listeners on the three clickable views stay.
   */
  public static void reset(StudySignupinfoWindow target) {
    target.driverView = null;
    target.modelView = null;
    target.priceView = null;
    target.presentView = null;
    target.nameView = null;
    target.phoneView = null;
    target.messageView = null;
    target.queryButton = null;
  }
}
