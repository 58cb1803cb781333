/*
 * A screen where a signed-in user writes a complaint about one task and submits it. The typed text
 * controls the submit button through the TextWatcher callbacks. A click on that button builds a
 * request from the session token, task id and text, and hands it to the presenter. The presenter's
 * callbacks then dismiss the loading dialog or, on a response, show a success toast and close the
 * window.
 */
package cn.zenronex.window.task;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.task.TaskSubmitContract;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.TaskReportRequest;
import cn.zenronex.task.TaskReportPresenter;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

public class TaskReportWindow extends BaseWindow implements TextWatcher, TaskSubmitContract.TaskSubmitCallback {

	EditText editContent;
	TextView reportButton;
	private String content;
	private ArrayList<String> items = new ArrayList<String>();
	/**
	 * Task id read from the constructor bundle; Bundle.getInt yields 0 when the "oid" key is
	 * absent.
	 */
	private int oid;
	private TaskReportPresenter presenter;
	private SweetAlertDialog progressDialog;

	public TaskReportWindow(Bundle bundle) {
		super();
		oid = bundle.getInt("oid");
		presenter = new TaskReportPresenter(this);
		progressDialog = DialogUtils.createLoadingDialog(getContext(), this.getResources().getString(R.string.commiting));
		// editContent is dereferenced here, so it must already be bound by the time super()
		// returns.
		editContent.addTextChangedListener(this);
	}

	// Bound to img_back, btn_report and report_Linear by the view injector
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			closeWindow(true);
			break;
		case R.id.btn_report:
			submitReport();
			break;
		case R.id.report_Linear:
			KeyboardUtils.hideKeyboard((Activity) getContext());
			break;
		default:
			break;
		}
	}

	/**
	 * Without a session token the login screen opens, no request is sent and the text stays.
	 */
	private void submitReport() {

		String token = UserSession.getInstance().getToken();
		// A null token and an empty token both count as missing.
		if (TextUtils.isEmpty(token)) {
			openLoginWindow();
			return;
		}
		// Order matters: disabling first stops repeat clicks, and the text is cleared only after
		// it has been read. Clearing fires afterTextChanged, which keeps the button disabled.
		disableSubmitButton();
		// Saved in a field because the edit box is emptied on the next line.
		content = editContent.getText().toString();
		editContent.setText("");
		TaskReportRequest request = new TaskReportRequest();
		request.setToken(token);
		request.setContent(content);
		request.setOid(oid);
		request.setType("任务投诉");
		presenter.reportTask(request);
		progressDialog.show();
	}

	private void enableSubmitButton() {
		reportButton.setEnabled(true);
		reportButton.setTextColor(getResources().getColor(R.color.task_font_color_black));
		reportButton.setBackgroundColor(getResources().getColor(R.color.theme_color));
	}

	private void disableSubmitButton() {
		reportButton.setEnabled(false);
		reportButton.setTextColor(getResources().getColor(R.color.white));
		reportButton.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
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
		// The response is not inspected, so any call here counts as success, shows the toast and
		// closes the window.
		showToast(R.string.report_success);
		closeWindow(true);

	}

	@Override
	protected int getLayoutId() {
		return R.layout.window_task_report;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only a zero-length string disables the button; a single space, for example, is not empty
		// and enables it.
		if (TextUtils.isEmpty(editContent.getText().toString())) {
			disableSubmitButton();
		} else {
			enableSubmitButton();
		}
	}

}
