/*
 * Assigns CertificationWindow's name and number fields and its confirm button from required views,
 * and sends clicks on confirm and the back icon to target.onClick. btn_confirm is looked up once
 * and used as both the field and a click source. reset clears the three fields but leaves the
 * listeners attached.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;

public class CertificationWindow$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final CertificationWindow target, Object source) {
		target.edtName = (EditText) finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
		target.edtNumberid = (EditText) finder.findRequiredView(source, R.id.edt_numberid, "field 'edtNumberid'");
		View view;
		view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
		target.btnConfirm = (TextView) view;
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
	}
	public static void reset(CertificationWindow target) {
		target.edtName = null;
		target.edtNumberid = null;
		target.btnConfirm = null;
	}
}
