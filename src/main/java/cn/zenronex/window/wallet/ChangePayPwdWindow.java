/*
 * Changes the payment password in two steps. The user enters the six-digit old password and
 * presses next to reveal the new-password step, then submits. A shared listener on both grids
 * caches both passwords on every change and enables each step's button only at exactly six digits.
 * Submitting rejects a new password equal to the old one. Otherwise it sends MD5 hashes of both
 * with the session token through a ChangePayPwdPresenter and shows the loading dialog until a
 * done, failed or failure callback arrives. A failure clears both grids and returns to the first
 * step.
 */
package cn.zenronex.window.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.callback.wallet.ChangePayPwdContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ChangePayPwdRequest;
import cn.zenronex.wallet.ChangePayPwdPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.ImagePickerUtils;
import cn.zenronex.view.StateButton;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jungly.gridpasswordview.GridPasswordView;

public class ChangePayPwdWindow extends BaseWindow implements ChangePayPwdContract.ChangePayPwdView {
    GridPasswordView oldPwdView;
    GridPasswordView newPwdView;
    StateButton changeButton;
    StateButton nextButton;
    LinearLayout nextLayout;
    LinearLayout enterLayout;
    private SweetAlertDialog progressDialog;
    private String oldPwd;
    private String newPwd;
    /**
     * Created during field initialization, before the constructor body runs, with this window as
     * its callback view.
     */
    private ChangePayPwdPresenter presenter = new ChangePayPwdPresenter(this);

    public ChangePayPwdWindow() {
        progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        oldPwdView.setOnPasswordChangedListener(new OnPasswordChangedListenerImpl());
        newPwdView.setOnPasswordChangedListener(new OnPasswordChangedListenerImpl());
        ImagePickerUtils.performClickDelayed(oldPwdView);
    }

    private void submitChange() {
        // The new password must differ from the old one; otherwise start over
        if (oldPwd.equals(newPwd)) {
            showToast(R.string.twotimes_input_common);
            oldPwdView.setPassword("");
            newPwdView.setPassword("");
            nextLayout.setVisibility(View.VISIBLE);
            enterLayout.setVisibility(View.GONE);
        } else {
            String token = UserSession.getInstance().getToken();
            if (TextUtils.isEmpty(token)) {
                openLoginWindow();
            } else {
                final ChangePayPwdRequest request = new ChangePayPwdRequest();
                request.setToken(token);
                request.setOld_paypassword(CryptoUtils.md5(oldPwd));
                request.setNew_paypassword(CryptoUtils.md5(newPwd));
                presenter.changePayPassword(request);
                progressDialog.show();
            }
        }
    }

    @Override
    public void onChangeSuccess(BaseResponse result) {
        showToast(R.string.change_success);
        closeWindow(true);
    }

    @Override
    public void onRequestFailed() {
        progressDialog.dismiss();
    }


    @Override
    public void onRequestDone() {
        progressDialog.dismiss();
    }

    @Override
    public void onFailure(String msg) {
        // The base handler runs first. The grids are then reset and the first step shown, so a
        // retry starts again from the old password.
        super.onFailure(msg);
        oldPwdView.setPassword("");
        newPwdView.setPassword("");
        nextLayout.setVisibility(View.VISIBLE);
        enterLayout.setVisibility(View.GONE);
        ImagePickerUtils.performClickDelayed(oldPwdView);
        progressDialog.dismiss();
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                closeWindow(true);
                break;
            }
            case R.id.btn_change: {
                submitChange();
                break;
            }
            case R.id.btn_next: {
                // Moving forward relies only on next being enabled, and nothing here re-checks the
                // old password's length.
                nextLayout.setVisibility(View.GONE);
                enterLayout.setVisibility(View.VISIBLE);
                ImagePickerUtils.performClickDelayed(newPwdView);
                break;
            }
        }
    }

    // Enables each step's button once six digits have been entered
    private class OnPasswordChangedListenerImpl implements GridPasswordView.OnPasswordChangedListener {
        @Override
        public void onInputFinish(String psw) {

        }

        @Override
        public void onTextChanged(String psw) {
            oldPwd = oldPwdView.getPassWord();
            newPwd = newPwdView.getPassWord();
            // Exactly six is required, so five digits disable next. Both buttons are updated
            // whenever either grid changes.
            if (oldPwd.length() == 6) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }
            if (newPwd.length() == 6) {
                changeButton.setEnabled(true);
            } else {
                changeButton.setEnabled(false);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.window_changepaypwd;
    }
}
