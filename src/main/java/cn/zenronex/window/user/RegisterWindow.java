/*
 * First registration step. It watches both inputs and enables the next button once both are
 * non-empty. On click it checks the phone and password, then passes the phone and an MD5-hashed
 * password to the verification-code window inside a RegisterRequest.
 */
package cn.zenronex.window.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.RegisterRequest;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.HtmlUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.view.StateButton;
import cn.zenronex.window.BaseWindow;

public class RegisterWindow extends BaseWindow implements TextWatcher {

	EditText edtPhone;
	EditText edtPassword;
	StateButton btnNext;

	/**
	 * Trimmed copies of the inputs, updated by afterTextChanged on every text change and read by
	 * submit.
	 */
	private String phone;
	private String password;

	public RegisterWindow() {
		edtPhone.addTextChangedListener(this);
		edtPassword.addTextChangedListener(this);
	}

	private void submit() {
		if (!isInputInvalid()) {
			RegisterRequest request = new RegisterRequest();
			request.setMobile_no(phone);
			request.setPassword(CryptoUtils.md5(password));
			Bundle bundle = new Bundle();
			bundle.putSerializable("registerRequest", request);
			openWindow(WindowCodes.registerVercodeWindowId, bundle);
		}
	}

	/**
	 * Returns true when the input is rejected. Checks run in order and only the first failure is
	 * reported; for example, a valid phone with password "abc12" fails the length check before the
	 * format check runs.
	 */
	private boolean isInputInvalid() {
		boolean invalid = true;
		if (!HtmlUtils.isValidPhone(phone)) {
			showToast(R.string.phone_format_illegal);
		} else if (password.length() > 16 || password.length() < 6) {
			showToast(R.string.pwd_length_illegal);
		} else if (!HtmlUtils.isValidPassword(password)) {
			showToast(R.string.pwd_format_illegal);
		} else {
			invalid = false;
		}
		return invalid;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		phone = edtPhone.getText().toString().trim();
		password = edtPassword.getText().toString().trim();
		btnNext.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.window_register;
	}

	void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				closeWindow(true);
				break;
			case R.id.btn_next:
				submit();
				break;
			case R.id.register_Linear:
				// Tapping the background layout only hides the keyboard.
				KeyboardUtils.hideKeyboard((Activity) getContext());
				break;
		}
	}
}
