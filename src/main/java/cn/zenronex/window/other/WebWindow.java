/*
 * Shows one web page in a WebView with JavaScript enabled. The bundle's WebBean either supplies
 * the URL directly, or supplies a name that WebUrlCall resolves, and onWebUrlResponse then loads
 * the returned URL. Back walks the page history before closing.
 */
package cn.zenronex.window.other;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.api.misc.WebUrlCall;
import cn.zenronex.callback.misc.MiscWebContract;
import cn.zenronex.entity.WebBean;
import cn.zenronex.entity.WebUrlRequest;
import cn.zenronex.entity.WebUrlResponse;
import cn.zenronex.window.BaseWindow;

/**
 * 网页：bundle的"webbean"给出地址和标题；request为true时先按name向服务器取地址
 */
public class WebWindow extends BaseWindow implements MiscWebContract.MiscWebCallback {

    TextView titleText;
    WebView webView;

    public WebWindow(Bundle bundle) {
        WebBean webBean = (WebBean) bundle.getSerializable("webbean");
        titleText.setText(webBean.getTitle());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        if (webBean.isRequest()) {
            WebUrlRequest request = new WebUrlRequest();
            request.setUrl_name(webBean.getName());
            new WebUrlCall(this).fetchWebUrl(request);
        } else {
            webView.loadUrl(webBean.getUrl());
        }
    }

    @Override
    public void onWebUrlResponse(WebUrlResponse response) {
        webView.loadUrl(response.getData());
    }

    void onClick(View view) {
        closeWindow(true);
    }

    // 网页可后退时先后退
    @Override
    public boolean handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.handleBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_web;
    }
}
