/*
 * Shares the app as a web page to two WeChat targets or to QQ. The title, text and link come from
 * string resources plus the API base URL, and a toast appears when ShareUtils reports success.
 */
package cn.zenronex.window.mine;

import android.view.View;

import cn.zenronex.R;
import cn.zenronex.api.ApiClient;
import cn.zenronex.util.ShareUtils;
import cn.zenronex.window.BaseWindow;

/**
 * 把应用分享到微信好友、朋友圈或QQ
 */
public class ShareWindow extends BaseWindow implements ShareUtils.ShareCallback {

    void onClick(View view) {
        String title = getResources().getString(R.string.app_name);
        String content = getResources().getString(R.string.share_app_content);
        String url = ApiClient.getBaseUrl() + getResources().getString(R.string.share_app_url);
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.tv_wxf:
                // The int argument tells the two WeChat buttons apart: 0 for tv_wxf and 1 for
                // tv_wxq.
                ShareUtils.shareWebpageToWeChat(getContext(), 0, title, content, url, this);
                break;
            case R.id.tv_wxq:
                ShareUtils.shareWebpageToWeChat(getContext(), 1, title, content, url, this);
                break;
            case R.id.tv_qq:
                ShareUtils.shareToQQ(getContext(), title, content, url, this);
                break;
        }
    }

    @Override
    public void onSuccess() {
        showToast("分享成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_share;
    }
}
