/*
 * Lets a user write and publish a notice for one association. afterTextChanged caches the trimmed
 * content in notice and enables the publish button only when it is non-empty. submit checks the
 * session token, then sends notice and the association id through the presenter while the loading
 * dialog shows. On success, onBaseResponse dispatches assnInfoChanged, shows a toast and closes
 * the window.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.callback.assn.AssnNoticeContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.AssnNoticePublishRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.presenter.assn.AssnNoticePublishPresenter;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class AssnNoticePublishWindow extends BaseWindow implements TextWatcher, AssnNoticeContract.AssnNoticeCallback {

    EditText contentEdit;
    Button publishButton;

    private AssnNoticePublishPresenter presenter;
    private SweetAlertDialog progressDialog;
    private int assnId;
    /**
     * This trimmed copy of the content is refreshed on every edit, and submit sends it rather than
     * reading the edit.
     */
    private String notice;

    public AssnNoticePublishWindow(Bundle args) {
        super();
        assnId = args.getInt("aid");
        presenter = new AssnNoticePublishPresenter(this);
        progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        // contentEdit is used here, so it must already be bound when this constructor body runs.
        contentEdit.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn_notice_publish;
    }

    private void submit() {
        String token = UserSession.getInstance().getToken();
        // With no token, the login window opens and nothing is sent.
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            AssnNoticePublishRequest request = new AssnNoticePublishRequest();
            request.setAssociation_id(assnId);
            request.setToken(token);
            request.setNotice(notice);
            presenter.publishNotice(request);
            progressDialog.show();
        }
    }

    @Override
    public void showLoading() {
        dismissDialog(progressDialog);
    }

    @Override
    public void hideLoading() {
        dismissDialog(progressDialog);
    }

    @Override
    public void onBaseResponse(BaseResponse response) {
        // Listeners registered on assnInfoChanged are notified of the new notice before this
        // window closes.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.assnInfoChanged);
        showToast(R.string.publish_success);
        closeWindow(true);
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;

            case R.id.btn_publish:
                submit();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        notice = contentEdit.getText().toString().trim();
        // Whitespace-only text trims to empty, so "   " keeps the button disabled at alpha 0.5.
        if (TextUtils.isEmpty(notice)) {
            publishButton.setAlpha(0.5f);
            publishButton.setEnabled(false);
        } else {
            publishButton.setAlpha(1.0f);
            publishButton.setEnabled(true);
        }
    }
}
