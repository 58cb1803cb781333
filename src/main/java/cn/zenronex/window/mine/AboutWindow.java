/*
 * Shows the installed app version under a fixed label and closes on the back click, the only click
 * the injector routes here.
 */
package cn.zenronex.window.mine;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.util.AppUtils;
import cn.zenronex.window.BaseWindow;

/**
 * 关于：显示当前版本
 */
public class AboutWindow extends BaseWindow {

    TextView versionText;

    public AboutWindow() {
        versionText.setText("版本 " + AppUtils.getLocalVersion(getContext()));
    }

    void onClick(View view) {
        closeWindow(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_about;
    }
}
