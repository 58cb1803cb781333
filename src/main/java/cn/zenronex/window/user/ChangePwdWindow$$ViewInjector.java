/*
 * Binds ChangePwdWindow's two password fields and its change button. Clicks on the button, the
 * back icon and the changepwd_Linear container go to target.onClick, which tells them apart by id.
 * One btn_change lookup serves as both the field and a click source. reset clears the three fields
 * but leaves the listeners attached.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;

public class ChangePwdWindow$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final ChangePwdWindow target, Object source) {
		target.edtOldPwd = (EditText) finder.findRequiredView(source, R.id.edt_oldpwd, "field 'edtOldPwd'");
		target.edtNewPwd = (EditText) finder.findRequiredView(source, R.id.edt_newpwd, "field 'edtNewPwd'");
		View view;
		view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
		target.btnChange = (StateButton) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.changepwd_Linear, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
	}
	public static void reset(ChangePwdWindow target) {
		target.edtOldPwd = null;
		target.edtNewPwd = null;
		target.btnChange = null;
	}
}
