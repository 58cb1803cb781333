/*
 * Shows one association's details and lets the user ask to join it. The constructor reads the
 * association id and name from the bundle, shows the name as the title, asks the presenter for
 * details and shows a loading dialog. The presenter answers through onAssnDetailResponse, which
 * fills the views, and hideLoading removes the dialog. Tapping join opens the join window with the
 * same id, or the login window when no token is stored.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.assn.AssnDetailContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.AssnDetailRequest;
import cn.zenronex.entity.AssnDetailResponse;
import cn.zenronex.presenter.assn.AssnDetailPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AssnDetailWindow extends BaseWindow implements AssnDetailContract.AssnDetailCallback {

    TextView tvAssnName;
    TextView tvDetail;
    TextView tvIntro;
    Button btnJoin;
    TextView tvTitle;
    CircleImageView imgAvatar;

    private final SweetAlertDialog loadingDialog;
    private AssnDetailPresenter presenter;
    private final int associationId;

    public AssnDetailWindow(Bundle bundle) {
        associationId = bundle.getInt("aid");
        String aname = bundle.getString("aname");

        presenter = new AssnDetailPresenter(this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources()
                .getString(R.string.loading));

        // The view must already be bound here, since only the superclass constructor runs before
        // this body.
        tvTitle.setText(aname);

        AssnDetailRequest request = new AssnDetailRequest();
        String token = UserSession.getInstance().getToken();
        // Without a stored token the request goes out with no token set.
        if (!TextUtils.isEmpty(token))
            request.setToken(token);
        request.setAssociation_id(associationId);
        presenter.loadDetail(request);

        loadingDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn_detail;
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
            case R.id.btn_join:
                String token = UserSession.getInstance().getToken();
                if (TextUtils.isEmpty(token)) {
                    openLoginWindow();
                    return;
                }
                Bundle bundle = new Bundle();
                // The id is passed under the same "aid" key that this window reads in its
                // constructor.
                bundle.putInt("aid", associationId);
                openWindow(WindowCodes.assnJoinWindowId, bundle);
                break;
        }
    }

    @Override
    public void onAssnDetailResponse(AssnDetailResponse assnDetailResponse) {
        AssnDetailResponse.AssnDetailResponseData data = assnDetailResponse.getData();
        tvAssnName.setText(data.getAname());
        tvIntro.setText(data.getIntroduction());
        // The three values fill the assnlist_detail format in order: member count, activity count,
        // label.
        tvDetail.setText(String.format(getResources().getString(R.string.assnlist_detail),
                data.getMember_number(), data.getActivity_count(), data.getLabel()));
        Glide.with(getContext())
                .load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .centerCrop().into(imgAvatar);
        // Only a uid of 0 shows the join button; no branch hides it, so other values leave the
        // layout's own visibility.
        if (data.getUid() == 0) {
            btnJoin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        dismissDialog(loadingDialog);
    }
}
