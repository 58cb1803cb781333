/*
 * Shows a web page inside the injected WebView, taking its address from the bundle's "url" entry.
 * Leaving by the back image or by the back key takes the same path: broadcast
 * certificationChanged, then close the window.
 */
package cn.zenronex.window.other;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zenronex.R;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.window.BaseWindow;

/**
 * 芝麻认证网页；离开时通知实名认证界面重新查询认证状态
 */
public class ZhimawebWindow extends BaseWindow {

    WebView webView;

    public ZhimawebWindow(Bundle bundle) {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(bundle.getString("url"));
    }

    private void finishCertification() {
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.certificationChanged);
        closeWindow(true);
    }

    void onClick(View view) {
        finishCertification();
    }

    @Override
    public boolean handleBack() {
        finishCertification();
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_zhimaweb;
    }
}
