/*
 * Shows the stored real name and identity number. The constructor shows a loading dialog and asks
 * CertificationInfoPresenter for the info, and the reply fills the two text views and dismisses
 * the dialog.
 */
package cn.zenronex.window.user;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.user.CertificationInfoContract;
import cn.zenronex.entity.CertificationinfoRequest;
import cn.zenronex.entity.CertificationinfoResponse;
import cn.zenronex.presenter4.CertificationInfoPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Certificationed window
 */

public class CertificationedWindow extends BaseWindow implements CertificationInfoContract.CertificationInfoView {

    private SweetAlertDialog commitDialog;
    private CertificationInfoPresenter infoPresenter;
    TextView tvName;
    TextView tvIdNumber;

    /**
     * tvName and tvIdNumber are written by onCertificationInfo, so they must be bound before a
     * reply can arrive.
     */
    public CertificationedWindow() {
        final CertificationinfoRequest request = new CertificationinfoRequest();
        request.setToken(UserSession.getInstance().getToken());
        commitDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        commitDialog.show();
        infoPresenter = new CertificationInfoPresenter(this);
        infoPresenter.fetchCertificationInfo(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_myinfo_realname;
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
        }
    }

    /**
     * Every reply sets the session's auth status to 1 before filling the views; response.getData()
     * must be non-null.
     */
    @Override
    public void onCertificationInfo(CertificationinfoResponse response) {
        commitDialog.dismiss();
        UserSession.getInstance().setAuthStatus(1);
        tvName.setText(response.getData().getRealname());
        tvIdNumber.setText(response.getData().getId_number());
    }

    /**
     * Also dismisses here so the dialog closes when the request ends without an info reply; after
     * a reply, dismiss runs twice.
     */
    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        commitDialog.dismiss();
    }
}
