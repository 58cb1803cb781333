/*
 * Runs the second step of phone registration. It takes a RegisterRequest from the bundle, requests
 * an SMS code for its mobile number as soon as it is built, and starts a 60-second resend
 * countdown. Typing into the code view enables the finish button only when exactly four characters
 * are entered, and a finish click copies that code into the request and hands it to
 * RegisterPresenter. On success the token and phone are saved, a register-success notice is
 * dispatched and the window closes, while detaching cancels the timer.
 */
package cn.zenronex.window.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.user.SmsCodeContract;
import cn.zenronex.callback.user.RegisterContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.RegisterRequest;
import cn.zenronex.entity.SmsCodeRequest;
import cn.zenronex.entity.TokenResponse;
import cn.zenronex.presenter4.RegisterPresenter;
import cn.zenronex.presenter4.SmsCodePresenter;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.view.StateButton;
import cn.zenronex.view.VerCodeView;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class RegisterVercodeWindow extends BaseWindow implements TextWatcher, RegisterContract.RegisterView, SmsCodeContract.SmsCodeCallback {

	/**
	 * Assigned by RegisterVercodeWindow$$ViewInjector, which is why these fields are
	 * package-visible rather than private.
	 */
	StateButton btnFinish;
	TextView tvPhone;
	TextView tvCountDown;
	View renewGetLayout;
	VerCodeView viewVerCode;

	private SweetAlertDialog dialog;
	private RegisterPresenter registerPresenter;
	private RegisterRequest request;
	private CountDownTimer countDownTimer;
	private String mobile;
	/**
	 * Trimmed text of the code view, refreshed on every edit and copied into request when finish
	 * is clicked.
	 */
	private String smsCode;
	private SmsCodePresenter sendCodePresenter;

	/**
	 * The bundle must hold a RegisterRequest under "registerRequest", or getMobile_no is called on
	 * null. sendCodePresenter must exist before sendSmsCode uses it, and initView needs tvPhone,
	 * tvCountDown and viewVerCode already bound.
	 */
	public RegisterVercodeWindow(Bundle bundle) {
		request = (RegisterRequest) bundle.getSerializable("registerRequest");
		mobile = request.getMobile_no();
		sendCodePresenter = new SmsCodePresenter(this);
		registerPresenter = new RegisterPresenter(this);
		sendSmsCode();
		initView();
		showKeyboard();// 弹出键盘
	}

	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(viewVerCode, InputMethodManager.SHOW_FORCED);
	}

	private void sendSmsCode() {
		SmsCodeRequest smsCodeRequest = new SmsCodeRequest();
		smsCodeRequest.setMobile_no(mobile);
		sendCodePresenter.sendSmsCode(smsCodeRequest);
	}

	private void initView() {
		// Loading dialog created once here and shown on a finish click; the request start and end
		// callbacks dismiss it.
		dialog = DialogUtils.createLoadingDialog(getContext(), "");
		tvPhone.setText(String.format(getResources().getString(R.string.format_register_vercode_to), mobile));
		startCountDown();
		viewVerCode.addTextChangedListener(this);
	}
	// 倒计时
		private void startCountDown() {
			// Cancelling any running timer first keeps a resend from leaving two timers writing to
			// tvCountDown.
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			// Counts 60 000 ms with a 1 000 ms tick; the label shows whole seconds, e.g. 42 500 ms
			// left gives 42 because the integer division truncates.
			countDownTimer = new CountDownTimer(60 *1000, 1000) {
				public void onTick(long millisUntilFinished) {
					// The null check skips label updates once reset has cleared the view fields.
					if (tvCountDown != null) {
						tvCountDown.setText(String.format(getResources().getString(
								R.string.format_vercode_renew_get),
								String.valueOf(millisUntilFinished / 1000)));
					}
				}
				public void onFinish() {
					if (tvCountDown != null) {
						// At zero the countdown text is hidden and the resend layout shown, so the
						// user can request a new code.
						tvCountDown.setVisibility(GONE);
						renewGetLayout.setVisibility(VISIBLE);
					}
				}
			};
			countDownTimer.start();
		}

	@Override
	public void onRequestStart() {
		dismissDialog(dialog);
	}

	void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				closeWindow(true);
				break;
			case R.id.vercode_Linear:
				KeyboardUtils.hideKeyboard((Activity) getContext());
				break;
			case R.id.btn_finish:
				// Uses the code last stored by afterTextChanged, then shows the loading dialog
				// while the presenter registers.
				request.setSms_code(smsCode);
				registerPresenter.register(request);
				dialog.show();
				break;
			// Resending reverses the onFinish visibility swap, requests a fresh code and restarts
			// the 60-second countdown.
			case R.id.tv_renewget:
				tvCountDown.setVisibility(VISIBLE);
				renewGetLayout.setVisibility(GONE);
				sendSmsCode();
				startCountDown();
				break;
		}
	}

	@Override
	public void onRegisterSuccess(TokenResponse tokenResponse) {

		// The token is stored both as a plain preference and in the UserSession, which is loaded,
		// given the token and phone, and saved back.
		SharedPrefs.putString("token", tokenResponse.getToken());
		UserSession session = UserSession.load();
		session.setToken(tokenResponse.getToken());
		session.setPhone(mobile);
		UserSession.save(session);
		// Sets the new_register flag, then broadcasts registerSuccessId with no payload before the
		// window is closed.
		SharedPrefs.putBoolean("new_register", true);
		getNotifyManager().dispatchEmpty(LegacyWindowCodes.registerSuccessId);
		closeWindow(true);
		closeWindow(true);
		showToast(getResources().getString(R.string.hint_register_success));
	}

	@Override
	public void onRequestEnd() {
		dismissDialog(dialog);
	}

	@Override
	public void showHint(String message) {
		showToast(message);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable edit) {

		// Trimming drops leading and trailing spaces, e.g. " 1234 " becomes "1234" and enables the
		// button, while "123" or "12345" disable it.
		smsCode = viewVerCode.getText().toString().trim();
		if (smsCode.length() == 4) {
			btnFinish.setEnabled(true);
		} else {
			btnFinish.setEnabled(false);
		}
	}

	@Override
	public void onVerifyFailed() {
		showToast(getResources().getString(R.string.veritycode_failure));
	}

	@Override
	public void onSendSuccess() {
		// Shown whenever the SMS request succeeds, both for the first send and for each resend.
		showToast(R.string.send_sms_code_success);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.window_register_vercode;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the ticks from running after the window has left the screen.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}
}
