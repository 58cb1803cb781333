/*
 * Collects a new Alipay account, holder name and SMS code, and submits them through an
 * AlipayPresenter that answers through the AlipayView callbacks. Watchers on the three fields
 * enable the bind button only while all three are non-empty after trimming. Requesting a code
 * needs an account and a name, shows the loading dialog and sets requestingSmsCode. onSmsCodeSent
 * then starts a 60-second countdown that keeps the code button disabled. Binding sends the cached
 * fields with the session token. On success it marks the session as bound, notifies listeners that
 * wallet info changed and closes the window. Either action opens the login window when no token is
 * held.
 */
package cn.zenronex.window.wallet;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.callback.wallet.AlipayContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ChangeAlipayRequest;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.wallet.AlipayPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.StateButton;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class BindPayAccountWindow extends BaseWindow implements TextWatcher, AlipayContract.AlipayView {
    EditText accountEdit;
    EditText nameEdit;
    EditText vercodeEdit;
    StateButton vercodeButton;
    StateButton bindButton;

    private String vercode;
    private String payName;
    private String payAccount;
    private CountDownTimer countDownTimer;
    private SweetAlertDialog progressDialog;
    // true while the verification code request is pending
    private boolean requestingSmsCode;
    /**
     * Built during field initialization, before the constructor body runs, with this window as the
     * view it calls back.
     */
    private AlipayPresenter presenter = new AlipayPresenter(this);

    public BindPayAccountWindow() {
        // The constructor uses the bound views immediately, so injection must happen before this
        // body runs.
        accountEdit.addTextChangedListener(this);
        nameEdit.addTextChangedListener(this);
        vercodeEdit.addTextChangedListener(this);
        progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
    }

    private void requestSmsCode() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            // Set before the request so that onTokenCancelled can tell a pending code request from
            // a bind request.
            requestingSmsCode = true;
            progressDialog.show();
            // Only the token is sent here, because the account and name are not part of this
            // request.
            presenter.unbindAlipay(new TokenRequest(token));
        }
    }

    private void submitBinding() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            // Cleared so that a token cancellation during binding dismisses the dialog and resets
            // the countdown in onTokenCancelled.
            requestingSmsCode = false;
            final ChangeAlipayRequest request = new ChangeAlipayRequest();
            request.setAlipay_name(payName);
            request.setAlipay(payAccount);
            request.setSms_code(vercode);
            request.setToken(token);
            presenter.changeAlipay(request);
            progressDialog.show();
        }
    }

    private void startCountDown() {
        vercodeButton.setEnabled(false);
        // Cancels any running timer so that two countdowns never update the button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onTick(long millisUntilFinished) {
                if (vercodeButton != null) {
                    vercodeButton.setText(String.format(
                            getResources().getString(R.string.format_vercode_renew_get),
                            millisUntilFinished / 1000
                    ));
                    vercodeButton.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (vercodeButton != null) {
                    vercodeButton.setText(getResources().getString(R.string.get_vercode));
                    vercodeButton.setEnabled(true);
                }
            }
        }.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // All three fields are re-read on every change because one watcher serves all of them, and
        // s alone does not say which field changed.
        payAccount = accountEdit.getText().toString().trim();
        payName = nameEdit.getText().toString().trim();
        vercode = vercodeEdit.getText().toString().trim();

        if (!TextUtils.isEmpty(payAccount) && !TextUtils.isEmpty(payName) && !TextUtils.isEmpty(vercode)) {
            bindButton.setEnabled(true);
        } else {
            bindButton.setEnabled(false);
        }
    }


    @Override
    public void onTokenCancelled() {
        // While requestingSmsCode is true the cancellation is ignored, and the dialog stays shown.
        if (!requestingSmsCode) {
            progressDialog.dismiss();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                // cancel() does not run onFinish, so it is called directly to re-enable the code
                // button and restore its label.
                countDownTimer.onFinish();
            }
        }
    }

    @Override
    public void onSmsCodeSent() {
        startCountDown();
        progressDialog.dismiss();
    }

    @Override
    public void onBindSuccess(BaseResponse result) {
        showToast(R.string.bind_success);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        UserSession.getInstance().setAlipayBound(1);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.walletInfoChanged);
        closeWindow(true);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        progressDialog.dismiss();
    }

    @Override
    public void onRequestCancelled() {
        progressDialog.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                closeWindow(true);
                break;
            }
            case R.id.btn_getvercode: {
                // These checks use untrimmed text, unlike the bind button's rule, so entries made
                // only of spaces pass here.
                if (TextUtils.isEmpty(accountEdit.getText().toString()) || TextUtils.isEmpty(nameEdit.getText().toString())) {
                    showToast(R.string.bindpay_hint_null);
                    return;
                }
                requestSmsCode();
                break;
            }
            case R.id.btn_bind: {
                submitBinding();
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_bind_payaccount;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer and the dialog when the window leaves the screen so neither outlives it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
