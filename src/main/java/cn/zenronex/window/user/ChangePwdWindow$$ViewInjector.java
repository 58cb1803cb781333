package cn.zenronex.window.user;

import a.a_2;

import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;

public class ChangePwdWindow$$ViewInjector {
	public static void inject(a_2.a_3 finder, final ChangePwdWindow target, Object source) {
		target.edtOldPwd = (EditText) finder.a(source, R.id.edt_oldpwd, "field 'edtOldPwd'");
		target.edtNewPwd = (EditText) finder.a(source, R.id.edt_newpwd, "field 'edtNewPwd'");
		View view;
		view = finder.a(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
		target.btnChange = (StateButton) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.a(source, R.id.img_back, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.a(source, R.id.changepwd_Linear, "method 'onClick'");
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
