/*
 * Binds CertificationedWindow's two text fields, filling tvIdNumber from the view with id
 * tv_phone, and sends img_back clicks to target.onClick. reset clears only the two fields.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class CertificationedWindow$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final CertificationedWindow target, Object source) {
		target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvIdNumber = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tvIdNumber'");
		View view;
		view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
	}
	public static void reset(CertificationedWindow target) {
		target.tvName = null;
		target.tvIdNumber = null;
	}
}
