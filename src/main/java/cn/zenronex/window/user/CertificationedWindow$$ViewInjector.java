package cn.zenronex.window.user;

import a.a_2;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class CertificationedWindow$$ViewInjector {
	public static void inject(a_2.a_3 finder, final CertificationedWindow target, Object source) {
		target.tvName = (TextView) finder.a(source, R.id.tv_name, "field 'tvName'");
		target.tvPhone = (TextView) finder.a(source, R.id.tv_phone, "field 'tvPhone'");
		View view;
		view = finder.a(source, R.id.img_back, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
	}
	public static void reset(CertificationedWindow target) {
		target.tvName = null;
		target.tvPhone = null;
	}
}
