/*
 * Collects feedback text and an optional contact, and sends them through the presenter. The window
 * has two modes chosen by the bundle's isCrash flag: crash mode hides the back image, shows a skip
 * button and goes to the main window after a response, while normal mode closes itself. The text
 * watcher keeps the trimmed content cached and enables confirm only when that content is not
 * empty. Back presses and the back image both go through hasUnsavedInput, which asks for
 * confirmation before typed input is lost.
 */
package cn.zenronex.window.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.zenronex.R;
import cn.zenronex.api.user.FeedbackCall;
import cn.zenronex.callback.mine.FeedbackContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.FeedbackRequest;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class FeedbackWindow extends BaseWindow implements TextWatcher, FeedbackContract.FeedbackCallback {
    EditText contentEdit;
    EditText contactEdit;
    Button confirmButton;
    Button skipButton;
    ImageView backImage;

    private SweetAlertDialog progressDialog;

    /**
     * Trimmed copy of the content field, refreshed in afterTextChanged; it stays null until the
     * first edit.
     */
    private String content;

    /**
     * Read from the bundle key "isCrash"; Bundle.getBoolean returns false when the key is missing.
     */
    private boolean isCrash;

    private FeedbackCall presenter;

    public FeedbackWindow(Bundle bundle) {
        isCrash = bundle.getBoolean("isCrash");
        presenter = new FeedbackCall(this);
        initViews();
    }

    private void initViews() {
        // Registering the watcher before any typing keeps content and the confirm button state in
        // step with the field.
        contentEdit.addTextChangedListener(this);

        if (isCrash) {
            backImage.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
            contentEdit.setHint(R.string.hint_feedback_crash);
        } else {
            backImage.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.GONE);
            contentEdit.setHint(R.string.hint_feedback);
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The window closes directly only when nothing was typed; otherwise the confirm
                // dialog's own handler closes it.
                if (!hasUnsavedInput())
                    closeWindow(true);
                break;
            case R.id.btn_confirm:
                // The contact is read fresh from its field, but the content comes from the cached
                // field kept by afterTextChanged.
                String contact = contactEdit.getText().toString().trim();
                String token = UserSession.getInstance().getToken();

                FeedbackRequest request = new FeedbackRequest();
                if (!TextUtils.isEmpty(token))
                    request.setToken(token);
                request.setContent(content);
                request.setContact_way(contact);

                presenter.submitFeedback(request);

                // The loading dialog is created after the request is submitted; showLoading and
                // hideLoading later dismiss it.
                progressDialog = DialogUtils.createLoadingDialog(getContext(),
                        getResources().getString(R.string.commiting));
                progressDialog.show();

                break;
            case R.id.feedback_linear:
                // Casts the context to Activity, so this window must be hosted by an Activity
                // context.
                KeyboardUtils.hideKeyboard((Activity) getContext());
                break;
            case R.id.btn_skip:
                openWindow(WindowCodes.mainWindowId);
                break;
        }
    }

    // Shows a discard confirmation if anything was typed; returns whether it did.
    private boolean hasUnsavedInput() {
        String contact = contactEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(contact)) {
            DialogUtils.showConfirmDialog(getContext(),
                    getResources().getString(R.string.hint_giveup_edit),
                    getResources().getString(R.string.dialog_giveup),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            dialog.dismissWithAnimation();
                            closeWindow(true);
                        }
                    });
            return true;
        }
        return false;
    }

    @Override
    public boolean handleBack() {
        if (isCrash) {
            getWindowManager().clear();
            return super.handleBack();
        } else {
            return hasUnsavedInput();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_feedback;
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

        if (isCrash)
            openWindow(WindowCodes.mainWindowId);
        else
            closeWindow(true);
    }

    @Override
    public void showLoading() {
        dismissDialog(progressDialog);
    }

    @Override
    public void hideLoading() {
        dismissDialog(progressDialog);
        DialogUtils.showErrorDialog(getContext(), getResources().getString(R.string.request_failure));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(0.5f);
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1.f);
        }
    }
}
