/*
 * Binds the sign-up detail views, found in the given source, to fields of a SignupinfoWindow and
 * sends clicks on three views to its onViewClicked. The window's constructor may hide the query
 * view and starts a request whose response fills the labels, so binding has to come first. reset
 * nulls the stored label fields and the query field.
 */
package cn.zenronex.window.driver;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

/**
 * Has no state. Both methods are static and work only on the window passed in.
 */
public class SignupinfoWindow$$ViewInjector {
    /**
     * Binds the views and click handlers of the window.
     *
     * @param finder Finder to find the views on the View Container side.
     * @param target Target class for view binding.
     * @param source View Container on which the bindings will be performed.
     */
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.driver.SignupinfoWindow target, Object source) {
        // cn/zenronex/window/driver/SignupinfoWindow.java to resource mapping
        target.signupDriver = (TextView) finder.findRequiredView(source,
                R.id.signup_driver, "field 'signupDriver'");
        target.signupModel = (TextView) finder.findRequiredView(source,
                R.id.signup_model, "field 'signupModel'");
        target.signupPrice = (TextView) finder.findRequiredView(source,
                R.id.signup_price, "field 'signupPrice'");
        target.signupPresent = (TextView) finder.findRequiredView(source,
                R.id.signup_present, "field 'signupPresent'");
        target.signupName = (TextView) finder.findRequiredView(source,
                R.id.signup_name, "field 'signupName'");
        target.signupPhone = (TextView) finder.findRequiredView(source,
                R.id.signup_phone, "field 'signupPhone'");
        target.signupMessage = (TextView) finder.findRequiredView(source,
                R.id.signup_message, "field 'signupMessage'");
        // The query view is both stored and clickable, so one lookup serves both roles. The window
        // needs the field to hide the view outside query mode.
        View queryView = finder.findRequiredView(source,
                R.id.signup_query, "field 'signupQuery' and method 'onViewClicked'");
        target.signupQuery = (TextView) queryView;
        queryView.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        // The back image and the cancel view are click targets only. Their listeners forward to
        // onViewClicked, which switches on the view id.
        View imgBack = finder.findRequiredView(source,
                R.id.img_back, "method 'onViewClicked'");
        imgBack.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        View signupCancel = finder.findRequiredView(source,
                R.id.signup_cancel, "method 'onViewClicked'");
        signupCancel.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls all eight stored views, but leaves the click listeners set by inject in place.
     */
    public static void reset(cn.zenronex.window.driver.SignupinfoWindow target) {
        target.signupDriver = null;
        target.signupModel = null;
        target.signupPrice = null;
        target.signupPresent = null;
        target.signupName = null;
        target.signupPhone = null;
        target.signupMessage = null;
        target.signupQuery = null;
    }
}
