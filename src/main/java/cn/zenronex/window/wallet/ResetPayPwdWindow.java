/*
 * Resets the wallet pay password in two steps. The get-code button asks the presenter to send a
 * code for the logged-in token, and onComplete then disables that button and counts down 60
 * seconds on it. The reset button sends the code with the MD5 of a six-character password.
 * onSuccess then tells wallet views to refresh and closes the window.
 */
package cn.zenronex.window.wallet;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.callback.wallet.PayPwdContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ResetPayPwdRequest;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.StateButton;
import cn.zenronex.wallet.PayPwdPresenter;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 忘记支付密码：短信验证码 + 新的支付密码
 */
public class ResetPayPwdWindow extends BaseWindow implements PayPwdContract.PayPwdView {
    EditText vercodeEdit;
    StateButton vercodeButton;
    GridPasswordView edtPwd;

    private CountDownTimer countDownTimer;
    private SweetAlertDialog progressDialog;
    private PayPwdPresenter presenter = new PayPwdPresenter(this);

    public ResetPayPwdWindow() {
        progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
    }

    /**
     * A missing token opens login instead. Otherwise the progress dialog appears before the
     * request, and the presenter's showLoading or hideLoading dismisses it.
     */
    private void requestSmsCode() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            progressDialog.show();
            presenter.sendPayPwdReset(new TokenRequest(token));
        }
    }

    private void submitPayPassword() {
        String vercode = vercodeEdit.getText().toString().trim();
        String password = edtPwd.getPassWord();
        // Both fields must be filled and the grid must hold exactly 6 characters. For example, 5
        // typed digits give the hint toast and nothing is sent.
        if (TextUtils.isEmpty(vercode) || password.length() != 6) {
            showToast(R.string.reset_paypwd_hint_null);
        } else {
            ResetPayPwdRequest request = new ResetPayPwdRequest();
            request.setToken(UserSession.getInstance().getToken());
            request.setSms_code(vercode);
            // Only the MD5 hash of the new pay password leaves the window.
            request.setPay_password(CryptoUtils.md5(password));
            presenter.resetPayPassword(request);
            progressDialog.show();
        }
    }

    // 验证码已发送，开始倒计时
    @Override
    public void onComplete() {
        // The button stays disabled for the whole countdown, so no second code can be requested
        // from it until onFinish re-enables it and restores its label.
        vercodeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vercodeButton.setText(String.format(getResources().getString(R.string.format_vercode_renew_get),
                        String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                vercodeButton.setText(R.string.get_vercode);
                vercodeButton.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        showToast(R.string.change_success);
        // walletInfoChanged lets windows that show wallet data reload it after the password
        // change.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.walletInfoChanged);
        closeWindow(true);
    }

    // 收到回复或请求出错时关闭进度框
    @Override
    public void showLoading() {
        dismissDialog(progressDialog);
    }

    @Override
    public void hideLoading() {
        dismissDialog(progressDialog);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_getvercode:
                requestSmsCode();
                break;
            case R.id.btn_reset:
                submitPayPassword();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_reset_paypwd;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach keeps the timer from writing to the button after the window is
        // gone. The field is null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
