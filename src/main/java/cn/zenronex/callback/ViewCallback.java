/*
 * Declares the shared view methods that every callback interface shown here extends, except the
 * album callback, which stands alone.
 */
package cn.zenronex.callback;

public interface ViewCallback {

    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void onStart();

    void onComplete();

    void onError(int actionStatus);

    void onUnauthorized();

    void showError(String msg);

    void showMessage(int resId);

    void showFailure(String msg);

    void onFailure();
}
