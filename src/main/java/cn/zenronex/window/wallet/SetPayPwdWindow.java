/*
 * Runs a two-step pay password setup: the user types six digits in the first grid, taps next to
 * reveal the confirm grid, types them again and taps set. Both grids share one listener that
 * copies their contents into password and confirmPassword and enables each button only at six
 * characters. On set, a mismatch sends the user back to step one, while a match is hashed and sent
 * through the presenter with the session token. The presenter answers through onSetSuccess,
 * onRequestFailed or onRequestError, and each of them dismisses the loading dialog opened at
 * submission.
 */
package cn.zenronex.window.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.callback.wallet.SetPayPwdContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.SetPayPwdRequest;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.ImagePickerUtils;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.view.StateButton;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.wallet.SetPayPwdPresenter;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 设置支付密码的首界面
 */
public class SetPayPwdWindow extends BaseWindow implements SetPayPwdContract.SetPayPwdView {
    GridPasswordView edtPwd;
    GridPasswordView edtConfirmPwd;
    StateButton btnSet;
    StateButton btnNext;
    LinearLayout settingPayNext;
    LinearLayout settingPayEnter;
    private String password;
    private String confirmPassword;
    private SetPayPwdPresenter presenter = new SetPayPwdPresenter(this);
    /**
     * Built once per window and reused for every submission.
     */
    private SweetAlertDialog loadingDialog  = DialogUtils.createLoadingDialog(getContext(),getResources().getString(R.string.commiting));


    /**
     * The body reads edtPwd and edtConfirmPwd, so the views must already be injected when it runs.
     */
    public SetPayPwdWindow() {
        edtPwd.setOnPasswordChangedListener(new OnPasswordChangedListenerImpl());
        edtConfirmPwd.setOnPasswordChangedListener(new OnPasswordChangedListenerImpl());
        ImagePickerUtils.performClickDelayed(edtPwd);
    }

    private void submitPayPassword() {
        // The change listener assigns both strings whenever either grid changes, and btnSet is
        // enabled only after the confirm grid reaches six characters, so both are set by the time
        // this runs.
        if (!password.equals(confirmPassword)) {
            showToast(R.string.twotimes_input_error);
            // Clearing both grids and showing settingPayNext again restarts at step one. For
            // example, 123456 followed by 123465 lands here.
            edtPwd.setPassword("");
            edtConfirmPwd.setPassword("");
            settingPayNext.setVisibility(View.VISIBLE);
            settingPayEnter.setVisibility(View.GONE);
            ImagePickerUtils.performClickDelayed(edtPwd);
        } else {
            String token = UserSession.getInstance().getToken();
            if (TextUtils.isEmpty(token)) {
                openLoginWindow();
            } else {
                SetPayPwdRequest request = new SetPayPwdRequest();
                // Only the MD5 digest of the six digits goes into the request, never the typed
                // digits themselves.
                request.setPay_password(CryptoUtils.md5(password));
                request.setToken(token);
                presenter.setPayPassword(request);
                // Shown only on the token path; when the token is empty the login window opens and
                // no dialog appears.
                loadingDialog.show();
            }
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_next:
                // Moves to step two: the first grid's container hides and the confirm container
                // shows, while password keeps the first entry.
                settingPayNext.setVisibility(View.GONE);
                settingPayEnter.setVisibility(View.VISIBLE);
                ImagePickerUtils.performClickDelayed(edtConfirmPwd);
                break;
            case R.id.btn_set:
                submitPayPassword();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_setpaypwd;
    }

    @Override
    public void onSetSuccess(BaseResponse response) {
        showToast(R.string.set_success);
        loadingDialog.dismiss();
        // The session flag, the set_paypwd preference and the walletInfoChanged broadcast all
        // record the new password before the window closes, so listening windows can swap "set"
        // for "change/reset".
        UserSession.getInstance().setPayPwdSet(1);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.walletInfoChanged);
        SharedPrefs.putInt("set_paypwd", 1);
        closeWindow(true);
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void onRequestError() {
        loadingDialog.dismiss();
    }

    private class OnPasswordChangedListenerImpl implements GridPasswordView.OnPasswordChangedListener {

        @Override
        public void onTextChanged(String s) {
            password = edtPwd.getPassWord();
            confirmPassword = edtConfirmPwd.getPassWord();
            // Each button follows its own grid. Five digits in the first grid keep next disabled,
            // the sixth enables it, and deleting one disables it again.
            if (password.length() == 6) {
                btnNext.setEnabled(true);
            } else {
                btnNext.setEnabled(false);
            }
            if (confirmPassword.length() == 6) {
                btnSet.setEnabled(true);
            } else {
                btnSet.setEnabled(false);
            }
        }

        @Override
        public void onInputFinish(String s) {

        }
    }
}
