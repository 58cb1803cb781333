/*
 * Binds a ChangePayPwdWindow to its layout. inject stores the old and new password grids, the
 * change and next buttons and the two step layouts on the target. Clicks from change, next and
 * back go to target.onClick, which branches on the view id. reset nulls every stored reference,
 * while the listeners stay attached to the views.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;

import com.jungly.gridpasswordview.GridPasswordView;

public class ChangePayPwdWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ChangePayPwdWindow target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edt_oldpwd, "field 'edtOldPwd'");
        target.oldPwdView = (GridPasswordView)view;
        view = finder.findRequiredView(source, R.id.edt_newpwd, "field 'edtNewPwd'");
        target.newPwdView = (GridPasswordView)view;
        // Change and next are both stored and listened to, because the window enables them as the
        // passwords reach six digits and also reacts to their clicks.
        view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
        target.changeButton = (StateButton)view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.nextButton = (StateButton)view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onClick(p0);
                    }
                }
        );
        // These two layouts are the steps that the window switches between with setVisibility.
        view = finder.findRequiredView(source, R.id.setting_pay_next, "field 'settingPayNext'");
        target.nextLayout = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.setting_pay_enter, "field 'settingPayEnter'");
        target.enterLayout = (LinearLayout)view;
        // Back is listened to but never stored, so reset leaves nothing for it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onClick(p0);
                    }
                }
        );
    }

    public static void reset(ChangePayPwdWindow target) {
        target.oldPwdView = null;
        target.newPwdView = null;
        target.changeButton = null;
        target.nextButton = null;
        target.nextLayout = null;
        target.enterLayout = null;
    }
}
