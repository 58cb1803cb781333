package cn.zenronex.window.wallet;

import a.a_2;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class AliPayInfoWindow$$ViewInjector {
    public static void inject(a_2.a_3 finder, final AliPayInfoWindow target, Object source) {
        View view;
        view = finder.a(source, R.id.alipay_ID, "field 'alipayID'");
        target.payAccountView = (TextView) view;
        view = finder.a(source, R.id.alipay_name, "field 'alipayName'");
        target.nameView = (TextView) view;
        view = finder.a(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.a(source, R.id.btn_change, "method 'onClick'");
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

    public static void reset(AliPayInfoWindow target) {
        target.payAccountView = null;
        target.nameView = null;
    }
}
