/*
 * Second step of a password reset. It takes the ResetPwdRequest from the bundle, sends an SMS code
 * to that phone at once and runs a 60-second countdown before a new code may be requested.
 * afterTextChanged keeps the typed code in smsCode, and the finish button adds it to the request
 * so the presenter can reset the password. The presenter's callbacks report code sending, failure
 * and success.
 */
package cn.zenronex.window.user;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.account.ResetPwdContract;
import cn.zenronex.entity.ResetPwdRequest;
import cn.zenronex.entity.ResetPwdResponse;
import cn.zenronex.entity.SmsCodeRequest;
import cn.zenronex.presenter4.ResetPwdPresenter;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.view.StateButton;
import cn.zenronex.view.VerCodeView;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 重置密码：输入短信验证码
 */
public class ResetPwdVercodeWindow extends BaseWindow implements TextWatcher, ResetPwdContract.ResetPwdView {

	StateButton btnFinish;
	TextView tvPhone;
	TextView tvCountDown;
	View renewGetLayout;
	VerCodeView viewVerCode;

	private SweetAlertDialog dialog;
	private ResetPwdPresenter presenter = new ResetPwdPresenter(this);
	private ResetPwdRequest request;
	private CountDownTimer countDownTimer;
	private String mobile;
	private String smsCode;

	public ResetPwdVercodeWindow(Bundle bundle) {
		// The bundle must contain a ResetPwdRequest under "resetPwdRequest"; its phone number is
		// used for every code request.
		request = (ResetPwdRequest) bundle.getSerializable("resetPwdRequest");
		mobile = request.getMobile_no();
		dialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
		tvPhone.setText(String.format(getResources().getString(R.string.format_register_vercode_to), mobile));
		viewVerCode.addTextChangedListener(this);
		sendSmsCode();
	}

	private void sendSmsCode() {
		SmsCodeRequest smsCodeRequest = new SmsCodeRequest();
		smsCodeRequest.setMobile_no(mobile);
		presenter.sendResetSmsCode(smsCodeRequest);
		// The renew option stays hidden while the countdown is visible, which blocks a second
		// request until onFinish shows it again.
		renewGetLayout.setVisibility(GONE);
		tvCountDown.setVisibility(VISIBLE);
		// Any previous timer is cancelled so only one countdown updates tvCountDown at a time.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new CountDownTimer(60 * 1000, 1000) {
			public void onTick(long millisUntilFinished) {
				// Integer division drops the fraction; for example, 42700 ms left shows 42.
				tvCountDown.setText(String.format(getResources().getString(R.string.format_vercode_renew_get),
						String.valueOf(millisUntilFinished / 1000)));
			}

			public void onFinish() {
				tvCountDown.setVisibility(GONE);
				renewGetLayout.setVisibility(VISIBLE);
			}
		}.start();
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
				// smsCode holds the trimmed text that afterTextChanged last read from the code
				// input.
				request.setSms_code(smsCode);
				presenter.resetPassword(request);
				dialog.show();
				break;
			case R.id.tv_renewget:
				sendSmsCode();
				break;
		}
	}

	// 验证码已发送
	@Override
	public void onComplete() {
		showToast(R.string.send_sms_code_success);
	}

	@Override
	public void onFailure() {
		showToast(R.string.send_sms_code_failure);
	}

	// 重置成功，回到登录界面
	@Override
	public void onSuccess(ResetPwdResponse response) {
		showToast(R.string.resetpwd_success);
		closeWindow(true);
		closeWindow(true);
	}

	// 收到回复或请求出错时关闭进度框
	@Override
	public void showLoading() {
		dismissDialog(dialog);
	}

	@Override
	public void hideLoading() {
		dismissDialog(dialog);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable edit) {
		smsCode = viewVerCode.getText().toString().trim();
		// Any non-empty code enables finishing; its length is not checked here.
		btnFinish.setEnabled(smsCode.length() > 0);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.window_register_vercode;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancelling the timer on detach stops its ticks from updating views of a window that is
		// gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}
}
