/*
 * Lets a signed-in user change their password. Edits keep oldPwd and newPwd in step with the two
 * fields and enable the button only when both are non-empty. The button sends both values, passed
 * through CryptoUtils.md5, with the session token to ChangePwdPresenter. A successful change
 * closes this window and opens the login window.
 */
package cn.zenronex.window.user;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.callback.user.ChangePwdContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ChangePwdRequest;
import cn.zenronex.presenter4.ChangePwdPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.view.StateButton;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Change pwd window
 */

public class ChangePwdWindow extends BaseWindow implements TextWatcher, ChangePwdContract.ChangePwdView {

    EditText edtOldPwd;
    EditText edtNewPwd;
    StateButton btnChange;

    /**
     * Created in a field initializer, so it exists before the constructor body runs and receives
     * this window as its view.
     */
    private ChangePwdPresenter changePwdPresenter = new ChangePwdPresenter(this);
    private String oldPwd, newPwd;
    private SweetAlertDialog loadingDialog;

    public ChangePwdWindow() {
        initViews();
    }

    private void initViews() {
        // The text fields must already be bound here; both use this window as their watcher.
        edtOldPwd.addTextChangedListener(this);
        edtNewPwd.addTextChangedListener(this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_changepwd;
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_change:
                submitChange();
                break;
            case R.id.changepwd_Linear:
                // 点击空白处收起键盘
                KeyboardUtils.hideKeyboard((Activity) getContext());
                break;
        }
    }

    private void submitChange() {
        // Without a token the login window opens and nothing is sent. oldPwd and newPwd come from
        // the last afterTextChanged, so they are already trimmed.
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            ChangePwdRequest changePwdRequest = new ChangePwdRequest();
            changePwdRequest.setToken(token);
            changePwdRequest.setPassword(CryptoUtils.md5(oldPwd));
            changePwdRequest.setNew_password(CryptoUtils.md5(newPwd));
            changePwdPresenter.changePassword(changePwdRequest);
        }
    }

    @Override
    public void onRequestFinish() {
        dismissDialog(loadingDialog);
    }

    @Override
    public void onRequestFailure() {
        dismissDialog(loadingDialog);
    }

    @Override
    public void onPasswordChanged(BaseResponse baseResponse) {
        // The window closes before login opens, so the user must sign in again after a change.
        closeWindow(true);
        openLoginWindow();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: old "abc" with a new value of two spaces trims to empty and keeps the button
        // disabled; typing a letter into the new field enables it.
        oldPwd = edtOldPwd.getText().toString().trim();
        newPwd = edtNewPwd.getText().toString().trim();
        if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd)) {
            btnChange.setEnabled(true);
        } else {
            btnChange.setEnabled(false);
        }
    }

}
