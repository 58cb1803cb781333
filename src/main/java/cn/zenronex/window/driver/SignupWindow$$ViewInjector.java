/*
 * Binds the sign-up form's views, found in the given source, to fields of a SignupWindow, and
 * sends clicks on four views to that window's single onViewClicked, which tells them apart by view
 * id. The window's constructor reads these fields right away, so they must already be bound when
 * it runs. reset clears only the stored fields. The listeners stay attached to the views.
 */
package cn.zenronex.window.driver;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;

/**
 * Has no state. Both methods are static and act only on the window passed in.
 */
public class SignupWindow$$ViewInjector {
    /**
     * Binds the views and click handlers of the window.
     *
     * @param finder Finder to find the views on the View Container side.
     * @param target Target class for view binding.
     * @param source View Container on which the bindings will be performed.
     */
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.driver.SignupWindow target, Object source) {
        // cn/zenronex/window/driver/SignupWindow.java to resource mapping
        target.signupDriverNameEdit = (EditText) finder.findRequiredView(source,
                R.id.signup_driver_name_edit, "field 'signupDriverNameEdit'");
        target.signupDriverPhoneEdit = (EditText) finder.findRequiredView(source,
                R.id.signup_driver_phone_edit, "field 'signupDriverPhoneEdit'");
        target.signupDriverNamePresent = (EditText) finder.findRequiredView(source,
                R.id.signup_driver_name_present, "field 'signupDriverNamePresent'");
        // The send button is looked up once and used twice: it is stored as a field and also given
        // a click listener. That is why its description names both the field and the method.
        View sendButton = finder.findRequiredView(source,
                R.id.signup_btn_send, "field 'signupBtnSend' and method 'onViewClicked'");
        target.signupBtnSend = (TextView) sendButton;
        // Each anonymous listener forwards to the same onViewClicked, so the target must switch on
        // view.getId() to act on the right view.
        sendButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        target.signupTips = (TextView) finder.findRequiredView(source,
                R.id.signup_tips, "field 'signupTips'");
        target.signupDriverClass = (TextView) finder.findRequiredView(source,
                R.id.signup_driver_class, "field 'signupDriverClass'");
        target.signupDriverPrice = (TextView) finder.findRequiredView(source,
                R.id.signup_driver_price, "field 'signupDriverPrice'");
        // The back image, the class row and the static layout are only click targets. Nothing
        // keeps them after inject returns except their listeners.
        View imgBack = finder.findRequiredView(source,
                R.id.img_back, "method 'onViewClicked'");
        imgBack.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        View signupClassRelative = finder.findRequiredView(source,
                R.id.signup_class_relative, "method 'onViewClicked'");
        signupClassRelative.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        View signupStaticLinear = finder.findRequiredView(source,
                R.id.signup_static_Linear, "method 'onViewClicked'");
        signupStaticLinear.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls the seven view fields so the window no longer holds those views. Click listeners set
     * by inject are not removed here.
     */
    public static void reset(cn.zenronex.window.driver.SignupWindow target) {
        target.signupDriverNameEdit = null;
        target.signupDriverPhoneEdit = null;
        target.signupDriverNamePresent = null;
        target.signupBtnSend = null;
        target.signupTips = null;
        target.signupDriverClass = null;
        target.signupDriverPrice = null;
    }
}
