/*
 * Shows one membership application for review and sends the reviewer's verdict. The constructor
 * takes the application from the bundle's "examine" entry and fills the name, profession, phone
 * and cause views from it. Pass or reject builds a request for the presenter and shows a loading
 * dialog. The presenter's answer arrives in onBaseResponse, which notifies listeners of the change
 * and closes the window.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.assn.AssnExamineActionContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.entity.AssnExamineListResponse;
import cn.zenronex.entity.AssnExamineRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.presenter.assn.AssnExaminePresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class AssnExamineDetailWindow extends BaseWindow implements AssnExamineActionContract
        .AssnExamineActionCallback {

    TextView tvName;
    TextView tvPro;
    TextView tvPhone;
    TextView tvCause;

    private AssnExaminePresenter presenter;
    private AssnExamineListResponse.AssnExamineListResponseData examineData;
    private SweetAlertDialog loadingDialog;

    public AssnExamineDetailWindow(Bundle bundle) {
        // showDetails reads this right away, so a bundle without "examine" leaves it null and the
        // first text view update fails.
        examineData = (AssnExamineListResponse.AssnExamineListResponseData) bundle.getSerializable(
                "examine");

        presenter = new AssnExaminePresenter(this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources()
                .getString(R.string.loading));

        showDetails();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn_examine_detail;
    }

    @Override
    public void hideLoading() {
        dismissDialog(loadingDialog);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_pass:
                submitExamine(0);
                break;
            case R.id.btn_nopass:
                submitExamine(1);
                break;
        }
    }


    @Override
    public void onBaseResponse(BaseResponse baseResponse) {
        showToast(R.string.success);
        // The notification goes out under assnExamineChanged before the window closes, so anything
        // watching that code can react to the verdict.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.assnExamineChanged);
        closeWindow(true);
    }

    @Override
    public void showLoading() {
        dismissDialog(loadingDialog);
    }

    // code: 0 approves the application, 1 rejects it
    private void submitExamine(int code) {
        String token = UserSession.getInstance().getToken();
        // With no token, nothing is sent and the login window opens instead.
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
            return;
        }

        AssnExamineRequest request = new AssnExamineRequest();
        // The association id and the applicant's uid both come from the application passed in, so
        // the verdict applies to that application.
        request.setAssociation_id(examineData.getAid());
        request.setStatus(code);
        request.setToken(token);
        request.setUid(examineData.getUid());
        presenter.examine(request);

        loadingDialog.show();
    }

    private void showDetails() {
        tvName.setText(examineData.getAr_username());
        tvPro.setText(examineData.getProfession());
        tvPhone.setText(examineData.getMobile_no());
        tvCause.setText(examineData.getCauses());
    }
}
