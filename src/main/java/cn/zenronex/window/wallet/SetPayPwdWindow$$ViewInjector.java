/*
 * Binds the two six-cell password grids, the set and next buttons and the two step containers of
 * SetPayPwdWindow to their layout views. It also routes taps on the set, next and back views into
 * the window's single onClick, which tells them apart by view id. inject must run before any of
 * these fields are read, and reset clears the field references afterwards.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;

import com.jungly.gridpasswordview.GridPasswordView;

public class SetPayPwdWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SetPayPwdWindow target, Object source) {
        // edt_pwd2 is the confirmation grid. The quoted text only labels this binding in
        // ButterKnife's error message when the view is missing from the layout.
        target.edtPwd = (GridPasswordView) finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
        target.edtConfirmPwd = (GridPasswordView) finder.findRequiredView(source, R.id.edt_pwd2, "field 'edtConfirmPwd'");
        // One lookup serves both the field and the listener, so the listener sits on the same view
        // that btnSet refers to.
        View view = finder.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onClick'");
        target.btnSet = (StateButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        View nextView = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = (StateButton) nextView;
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        target.settingPayNext = (LinearLayout) finder.findRequiredView(source, R.id.setting_pay_next, "field 'settingPayNext'");
        target.settingPayEnter = (LinearLayout) finder.findRequiredView(source, R.id.setting_pay_enter, "field 'settingPayEnter'");
        finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    /**
     * Only fields are cleared here. The listeners set in inject stay on their views, and img_back
     * never had a field.
     */
    public static void reset(SetPayPwdWindow target) {
        target.edtPwd = null;
        target.edtConfirmPwd = null;
        target.btnSet = null;
        target.btnNext = null;
        target.settingPayNext = null;
        target.settingPayEnter = null;
    }
}
