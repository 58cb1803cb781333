/*
 * Wires a BindPayAccountWindow to its layout. inject stores the three edit fields and the two
 * state buttons on the target. It also gives the verification-code, bind and back buttons
 * listeners that all forward to target.onClick, which switches on the view id. reset nulls the
 * stored references but leaves the listeners in place, so a later click still reaches the target.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;

public class BindPayAccountWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BindPayAccountWindow target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edt_account, "field 'edtAccount'");
        target.accountEdit = (EditText)view;
        view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
        target.nameEdit = (EditText)view;
        view = finder.findRequiredView(source, R.id.edt_vercode, "field 'edtVercode'");
        target.vercodeEdit = (EditText)view;
        // The code button is both kept as a field and given a listener, so the window can disable
        // it and relabel it during the countdown.
        view = finder.findRequiredView(source, R.id.btn_getvercode, "field 'btnGetVercode' and method 'onClick'");
        target.vercodeButton = (StateButton)view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        target.onClick(view);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
        target.bindButton = (StateButton)view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        target.onClick(view);
                    }
                }
        );
        // The back button is only listened to and never stored, so reset has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        target.onClick(view);
                    }
                }
        );
    }

    public static void reset(BindPayAccountWindow target) {
        target.accountEdit = null;
        target.nameEdit = null;
        target.vercodeEdit = null;
        target.vercodeButton = null;
        target.bindButton = null;
    }
}
