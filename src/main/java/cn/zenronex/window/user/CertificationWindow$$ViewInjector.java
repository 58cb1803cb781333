package cn.zenronex.window.user;

import a.a_2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;

public class CertificationWindow$$ViewInjector {
	public static void inject(a_2.a_3 finder, final CertificationWindow target, Object source) {
		target.edtName = (EditText) finder.a(source, R.id.edt_name, "field 'edtName'");
		target.edtNumberid = (EditText) finder.a(source, R.id.edt_numberid, "field 'edtNumberid'");
		View view;
		view = finder.a(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
		target.btnConfirm = (TextView) view;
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
	}
	public static void reset(CertificationWindow target) {
		target.edtName = null;
		target.edtNumberid = null;
		target.btnConfirm = null;
	}
}
