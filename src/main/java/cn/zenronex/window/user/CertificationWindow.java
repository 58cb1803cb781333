/*
 * Collects a name and identity number and enables the confirm button only while both look valid.
 * On confirm it sends them through CertificationPresenter, and the reply's URL opens in the
 * zhimaweb window. Each resume also asks CertificationInfoPresenter for certification info, and
 * any such reply closes this window and opens the certificationed window instead. The loading
 * dialog shown on confirm is dismissed by the finish or failure callback, and an error response
 * re-enables the button.
 */
package cn.zenronex.window.user;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.user.CertificationContract;
import cn.zenronex.callback.user.CertificationInfoContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.CertificationRequest;
import cn.zenronex.entity.CertificationResponse;
import cn.zenronex.entity.CertificationinfoRequest;
import cn.zenronex.entity.CertificationinfoResponse;
import cn.zenronex.presenter4.CertificationInfoPresenter;
import cn.zenronex.presenter4.CertificationPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Certification window
 */

public class CertificationWindow extends BaseWindow implements TextWatcher, CertificationContract.CertificationView, CertificationInfoContract.CertificationInfoView, MessageRouter.MessageListener {

    EditText edtName;
    EditText edtNumberid;
    TextView btnConfirm;

    private String name;
    private String idNumber;

    private CertificationPresenter presenter;
    private SweetAlertDialog loadingDialog;

    /**
     * The edit fields must already be bound when this body runs; both use this window as their
     * TextWatcher.
     */
    public CertificationWindow() {
        getNotifyManager().register(LegacyWindowCodes.certificationChanged, this);
        presenter = new CertificationPresenter(this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.loading));
        edtName.addTextChangedListener(this);
        edtNumberid.addTextChangedListener(this);
    }

    private void enableConfirm() {
        btnConfirm.setEnabled(true);
        btnConfirm.setTextColor(getResources().getColor(R.color.task_font_color_black));
        btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color));
    }

    /**
     * Called on each invalid edit and before each submit, so a second tap cannot resend while a
     * request runs; only onResponseError turns it back on.
     */
    private void disableConfirm() {
        btnConfirm.setEnabled(false);
        btnConfirm.setTextColor(getResources().getColor(R.color.white));
        btnConfirm.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_certification;
    }

    @Override
    public void onMessage(Message message) {}

    /**
     * Each resume builds a new CertificationInfoPresenter and sends the current token.
     */
    @Override
    public void onWindowResume() {
        super.onWindowResume();
        final CertificationinfoRequest request = new CertificationinfoRequest();
        request.setToken(UserSession.getInstance().getToken());
        infoPresenter = new CertificationInfoPresenter(this);
        // 实名验证认证信息
        infoPresenter.fetchCertificationInfo(request);
    }

    private CertificationInfoPresenter infoPresenter;

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_confirm:
                // Rechecks the length when tapped: only 15 or 18 characters pass, so a
                // 17-character number shows the format toast and sends nothing.
                if (!(idNumber.length()==18)&&(!(idNumber.length()==15))) {
                    showToast(R.string.numberId_format_illegal);
                    return;
                }
                final String token = UserSession.getInstance().getToken();
                if (TextUtils.isEmpty(token)) {
                    openLoginWindow();
                    return;
                }
                disableConfirm();
                // certify is called on a new worker thread; the loading dialog is shown on the
                // calling thread right after start.
                new Thread() {
                    @Override
                    public void run() {
                        // 获取实名认证信息地址请求
                        CertificationRequest request = new CertificationRequest();
                        request.setName(name);
                        request.setId_number(idNumber);
                        request.setToken(token);
                        presenter.certify(request);
                    }

                }.start();
                loadingDialog.show();
                break;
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

    /**
     * Only the error path re-enables confirm; on success the button stays disabled while the web
     * window opens.
     */
    @Override
    public void onResponseError(String message) {
        super.onResponseError(message);
        enableConfirm();// 继续操作，实名认证地址跳转失败
    }

    @Override
    public void onCertificationResult(CertificationResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("url", response.getData());
        openWindow(WindowCodes.zhimawebWindowId, bundle);
    }

    /**
     * Any info reply closes this window and opens the certificationed window, whatever the reply
     * contains.
     */
    @Override
    public void onCertificationInfo(CertificationinfoResponse response) {
        closeWindow(true);
        openWindow(WindowCodes.certificationedWindowId);// 去往已实名界面
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both fields are re-read after an edit in either one, so name and idNumber always hold the
     * latest trimmed text. Example: name "A" with a 15-character number enables confirm, and
     * deleting one digit disables it again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        name = edtName.getText().toString().trim();
        idNumber = edtNumberid.getText().toString().trim();
        if (TextUtils.isEmpty(name) || !(idNumber.length() ==18 || idNumber.length() == 15)) {
            disableConfirm();
        } else {
            enableConfirm();
        }
    }
}
