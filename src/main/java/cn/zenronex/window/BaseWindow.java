/*
 * Base screen for stack-based navigation: each subclass names a layout, gets it inflated into this
 * FrameLayout and its view fields injected, then is pushed with show and popped with closeWindow.
 * Other windows are opened by id through WindowLauncher, and cross-window notices go through
 * MessageRouter. It also answers the presenter callbacks with toasts or no-ops, and turns an
 * unauthorized result into a session clear followed by the login window.
 */
package cn.zenronex.window;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import cn.zenronex.MainActivity;
import cn.zenronex.R;
import cn.zenronex.callback.ViewCallback;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.constant.WindowLauncher;
import cn.zenronex.constant.WindowStack;
import cn.zenronex.session.UserSession;

/**
 * A screen hosted by WindowStack. Its layout is inflated and its views injected before the
 * subclass constructor body runs.
 */
public abstract class BaseWindow extends FrameLayout implements ViewCallback {

    private BaseConfig config;

    /**
     * Runs before any subclass field initializer or constructor body: getLayoutId must return a
     * constant, and injected view fields must have no initializer, or it would set them back to
     * null after injection.
     */
    public BaseWindow() {
        super(MainActivity.getContext());
        inflate(getContext(), getLayoutId(), this);
        ButterKnife.inject(this, this);
    }

    protected abstract int getLayoutId();

    public void show(boolean animate) {
        show(animate, fitsStatusBar());
    }

    /**
     * The push animates only when the caller and needsTransition both agree; onWindowResume is
     * called after the push.
     */
    public void show(boolean animate, boolean fitsStatusBar) {
        setFitsSystemWindows(fitsStatusBar);
        getWindowManager().push(this, animate && needsTransition());
        onWindowResume();
    }

    // 作为根窗口显示：清空之前的窗口
    public void prepare() {
        // Only clears the stack; show must still be called to push this window as the new root.
        getWindowManager().clear();
    }

    public void closeWindow(boolean animate) {
        getWindowManager().pop(animate);
    }

    /**
     * Posts the id to WindowLauncher instead of building the window here; the bundle form carries
     * arguments such as aid.
     */
    public void openWindow(int windowId) {
        WindowLauncher.getInstance().postWhat(windowId);
    }

    public void openWindow(int windowId, Bundle bundle) {
        WindowLauncher.getInstance().postMessage(windowId, bundle);
    }

    public void openLoginWindow() {
        openWindow(WindowCodes.loginWindowId);
    }

    public MessageRouter getNotifyManager() {
        return MessageRouter.getInstance();
    }

    public WindowStack getWindowManager() {
        return WindowStack.getInstance(null);
    }

    public BaseConfig getConfig() {
        return config;
    }

    public void setConfig(BaseConfig config) {
        this.config = config;
    }

    /**
     * Returning true consumes the back press.
     */
    public boolean handleBack() {
        return false;
    }

    public void onWindowResume() {
    }

    public void onWindowPause() {
    }

    protected boolean needsTransition() {
        return true;
    }

    protected boolean fitsStatusBar() {
        return true;
    }

    protected boolean shouldShowTitle() {
        return true;
    }

    protected boolean needLogin() {
        return false;
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    // 主窗口页面的回调
    public void onShow() {
    }

    public void loadAllData() {
    }

    public void refreshData() {
    }

    public void refreshAllTasks() {
    }

    public void onLoadData() {
    }

    public void onInitData() {
    }

    public void showMarquee() {
    }

    public void hideMarquee() {
    }

    public void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Accepts null and ignores dialogs that are not showing, so repeated calls do nothing extra.
     */
    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // 2001：登录已失效（与 onUnauthorized 为同一回调）
    @Override
    public void onStart() {
        onUnauthorized();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(int actionStatus) {
    }

    // 2001：登录已失效，清除会话后重新登录
    @Override
    public void onUnauthorized() {
        // The session is cleared before the login window opens, so that window starts with no
        // token.
        UserSession.getInstance().clear();
        showToast(R.string.login_expired);
        openLoginWindow();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(int resId) {
        showToast(resId);
    }

    @Override
    public void showFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onFailure() {
    }

    public void onFailure(String msg) {
        showToast(msg);
    }

    public void onResponseError(String msg) {
        showToast(msg);
    }

    public void onResponseError() {
    }

    public void onRequestFinish() {
    }

    public void onRequestTimeout() {
        showToast(R.string.requestTimeout);
    }

    public void onNetworkError() {
    }

    /**
     * Holds a type starting at defaultType (0); getAnimations returns the same push-in, push-out
     * pair whatever the type.
     */
    public static class BaseConfig {
        public final int defaultType = 0;
        private int type = defaultType;

        public void setType(int type) {
            this.type = type;
        }

        // index 0 holds the enter animation, index 1 the exit animation
        public int[] getAnimations() {
            return new int[]{R.anim.push_in, R.anim.push_out};
        }
    }
}
