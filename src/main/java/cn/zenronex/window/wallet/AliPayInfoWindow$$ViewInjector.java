/*
 * Binds an AliPayInfoWindow to its layout: inject looks up the account and name text views plus
 * the back and change buttons in the source, stores the text views on the target, and routes both
 * buttons' clicks to target.onClick, which tells them apart by view id. reset clears the stored
 * text views but leaves the click listeners attached.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class AliPayInfoWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AliPayInfoWindow target, Object source) {
        View view;
        // Every lookup is required, so a layout lacking one of these ids fails here instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.alipay_ID, "field 'alipayID'");
        target.payAccountView = (TextView) view;
        view = finder.findRequiredView(source, R.id.alipay_name, "field 'alipayName'");
        target.nameView = (TextView) view;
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
        view = finder.findRequiredView(source, R.id.btn_change, "method 'onClick'");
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
