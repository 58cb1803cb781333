/*
 * Binds the login screen's avatar, phone and password fields, login button and root layout to a
 * LoginWindow. Clicks on the login button, root layout, cancel, register and reset-password views
 * are routed to its onViewClick, which switches on view id. reset nulls the five field references;
 * the three click-only views have no field.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.StateButton;

public class LoginWindow$$ViewInjector {
    public static void inject(Finder finder, final LoginWindow target, Object source) {
        target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
        target.edtPhone = (EditText) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPassword = (EditText) finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'");
        View view;
        // The login button is both stored and given a listener, so LoginWindow can enable or
        // disable it and also react to taps on it.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = (StateButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
        // The root layout gets a click listener so a tap outside the inputs reaches onViewClick,
        // which hides the keyboard.
        view = finder.findRequiredView(source, R.id.login_Linear, "field 'loginLinear' and method 'onClick'");
        target.loginLinear = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
        // Cancel, register and reset-password are held in no field; only their ids matter, for the
        // switch in onViewClick.
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_resetpwd, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * The three listener-only views need no clearing here because inject stored nothing for them.
     */
    public static void reset(LoginWindow target) {
        target.imgAvatar = null;
        target.edtPhone = null;
        target.edtPassword = null;
        target.btnLogin = null;
        target.loginLinear = null;
    }
}
