/*
 * Connects WalletManageWindow's account text and its three pay password entries to the layout. It
 * routes taps on them, on the back view, on the rl_alipay row and on the statement text into the
 * window's onClick, which branches on view id. The set, change and reset texts are both fields and
 * click targets, because the window toggles their visibility. The other three views are click
 * targets only. reset clears the four field references and leaves every listener attached.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class WalletManageWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final WalletManageWindow target, Object source) {
        target.tvAccount = (TextView) finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
        // findRequiredView returns a plain View, so the same object is kept both as the TextView
        // field and as the view that receives the listener.
        View view = finder.findRequiredView(source, R.id.tv_set_paypwd, "field 'tvSetPaypwd' and method 'onClick'");
        target.tvSetPaypwd = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        View changeView = finder.findRequiredView(source, R.id.tv_change_paypwd, "field 'tvChangePaypwd' and method 'onClick'");
        target.tvChangePaypwd = (TextView) changeView;
        changeView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        View resetView = finder.findRequiredView(source, R.id.tv_reset_paypwd, "field 'tvResetPaypwd' and method 'onClick'");
        target.tvResetPaypwd = (TextView) resetView;
        resetView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // No field is kept for rl_alipay or tv_statement; the window only needs their ids inside
        // onClick.
        finder.findRequiredView(source, R.id.rl_alipay, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        finder.findRequiredView(source, R.id.tv_statement, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    public static void reset(WalletManageWindow target) {
        target.tvAccount = null;
        target.tvSetPaypwd = null;
        target.tvChangePaypwd = null;
        target.tvResetPaypwd = null;
    }
}
