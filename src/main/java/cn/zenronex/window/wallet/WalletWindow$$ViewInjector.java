/*
 * Binds WalletWindow's animated balance text and sends taps on back, manage, withdrawal and detail
 * into its onClick, which picks the action by view id. Only tvMoney is kept as a field, because
 * the window writes the balance into it. The other views are needed only as click sources. reset
 * clears tvMoney and leaves the listeners in place.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

import com.chaychan.viewlib.NumberRunningTextView;

public class WalletWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final WalletWindow target, Object source) {
        // WalletWindow's constructor writes the cached balance here, so this binding must be in
        // place before it runs.
        target.tvMoney = (NumberRunningTextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        finder.findRequiredView(source, R.id.tv_manage, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        finder.findRequiredView(source, R.id.btn_withdrawal, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        finder.findRequiredView(source, R.id.btn_detail, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    public static void reset(WalletWindow target) {
        target.tvMoney = null;
    }
}
