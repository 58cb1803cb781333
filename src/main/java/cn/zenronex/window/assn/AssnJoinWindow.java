/*
 * A form for applying to join an association with a name, profession, phone and cause. Every edit
 * reaches afterTextChanged, which copies all four trimmed values into fields and enables the join
 * button only when none is empty. submit checks the token and the phone format, then sends the
 * cached values through the presenter while the loading dialog shows. A successful reply in
 * onBaseResponse closes the window and shows a toast.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zenronex.R;
import cn.zenronex.callback.assn.AssnJoinContract;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.AssnJoinRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.presenter.assn.AssnJoinPresenter;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.HtmlUtils;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class AssnJoinWindow extends BaseWindow implements AssnJoinContract.AssnJoinCallback, TextWatcher {

    EditText nameEdit;
    EditText proEdit;
    EditText phoneEdit;
    EditText causeEdit;
    Button joinButton;

    private int assnId;
    private AssnJoinPresenter presenter;
    /**
     * These are trimmed copies of the four edits, refreshed on every text change. submit reads
     * these fields, not the edits themselves.
     */
    private String profession, cause, arUsername, mobile;
    private SweetAlertDialog progressDialog;

    public AssnJoinWindow(Bundle args) {
        assnId = args.getInt("aid");
        presenter = new AssnJoinPresenter(this);
        progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        // The edits are used here, so they must already be bound and non-null when this
        // constructor body runs.
        nameEdit.addTextChangedListener(this);
        proEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        causeEdit.addTextChangedListener(this);

        // The listeners are added before this prefill, so setText on a saved phone triggers
        // afterTextChanged, which caches it in mobile and updates the button.
        String phone = SharedPrefs.getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn_join;
    }

    private void submit() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            // The phone format is checked only here, after the button is already enabled. An
            // invalid number stops the submit with a toast, and no request is sent.
            if (!HtmlUtils.isValidPhone(mobile)) {
                showToast(R.string.phone_format_illegal);
                return;
            }
            AssnJoinRequest request = new AssnJoinRequest();
            request.setAssociation_id(assnId);
            request.setToken(token);
            request.setCauses(cause);
            request.setMobile_no(mobile);
            request.setAr_username(arUsername);
            request.setProfession(profession);
            presenter.join(request);
            progressDialog.show();
        }
    }

    @Override
    public void showLoading() {
        dismissDialog(progressDialog);
    }

    @Override
    public void hideLoading() {
        dismissDialog(progressDialog);
    }

    /**
     * Both bound buttons share this handler, and the view id picks the action.
     */
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;

            case R.id.btn_join:
                submit();
                break;
        }
    }

    @Override
    public void onBaseResponse(BaseResponse response) {
        closeWindow(true);
        showToast(R.string.apply_success);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * All four fields are re-read on any edit, whichever watcher fired.
     */
    @Override
    public void afterTextChanged(Editable s) {
        arUsername = nameEdit.getText().toString().trim();
        profession = proEdit.getText().toString().trim();
        mobile = phoneEdit.getText().toString().trim();
        cause = causeEdit.getText().toString().trim();
        // Whitespace-only input trims to empty. For example, a name and phone filled in but
        // profession "  " leaves the button disabled at alpha 0.5.
        if (!TextUtils.isEmpty(arUsername) && !TextUtils.isEmpty(profession) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(cause)) {
            joinButton.setEnabled(true);
            joinButton.setAlpha(1.0f);
        } else {
            joinButton.setEnabled(false);
            joinButton.setAlpha(0.5f);
        }
    }
}
