/*
 * Shows the user's profile and sends edits of it to the server. The constructor fetches the
 * profile through MyInfoCall, and onMyInfoResponse fills the avatar, nickname and signature.
 * Editing happens in other windows. Text edits come back as modifyUserInfo messages and a picked
 * image as an imagesResultId message; onMessage handles both and passes them to
 * ChangeInfoPresenter. Each successful change ends by fetching the profile again, so the screen
 * reloads from the server's answer.
 */
package cn.zenronex.window.user;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.api.user.MyInfoCall;
import cn.zenronex.callback.account.ChangeInfoContract;
import cn.zenronex.callback.mine.MyInfoContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ChangeMyInfoRequest;
import cn.zenronex.entity.MyInfoResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter4.ChangeInfoPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.UploadBodyUtils;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * 个人资料：头像、昵称、签名，修改密码和实名认证的入口
 */
public class MyInfoWindow extends BaseWindow implements MyInfoContract.MyInfoCallback, ChangeInfoContract.ChangeInfoView, MessageRouter.MessageListener {

    CircleImageView imgAvatar;
    TextView tvNickname;
    TextView tvSign;

    private MyInfoCall infoCall = new MyInfoCall(this);
    private ChangeInfoPresenter changePresenter = new ChangeInfoPresenter(this);
    private SweetAlertDialog loadingDialog;
    /**
     * Set only when an avatar upload starts; onComplete uses it to tell an upload's completion
     * apart from other completions.
     */
    private boolean uploading;

    public MyInfoWindow(Bundle bundle) {
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        getNotifyManager().register(LegacyWindowCodes.modifyUserInfo, this);
        loadMyInfo();
    }

    private void loadMyInfo() {
        infoCall.fetchMyInfo(new TokenRequest(UserSession.getInstance().getToken()));
    }

    /**
     * Passes the currently shown text as "value" so the edit window can start from it.
     */
    private void openEditWindow(int windowId, TextView valueView) {
        Bundle bundle = new Bundle();
        bundle.putString("value", valueView.getText().toString());
        openWindow(windowId, bundle);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.layout_avatar:
                // Registered here rather than in the constructor, so the window listens for picked
                // images only once the user has asked to change the avatar.
                getNotifyManager().register(LegacyWindowCodes.imagesResultId, this);
                // 从相册选一张图片作头像
                Bundle bundle = new Bundle();
                bundle.putInt("max", 1);
                openWindow(WindowCodes.galleryOpenId, bundle);
                break;
            case R.id.layout_nickname:
                openEditWindow(WindowCodes.editNameWindowId, tvNickname);
                break;
            case R.id.layout_sign:
                openEditWindow(WindowCodes.editSignWindowId, tvSign);
                break;
            case R.id.layout_changepwd:
                openWindow(WindowCodes.changePwdWindowId);
                break;
            case R.id.layout_certification:
                // An auth status of 1 opens the screen for an already certified user; any other
                // value, 0 included, opens the certification form.
                openWindow(UserSession.getInstance().getAuthStatus() == 1
                        ? WindowCodes.certificationedWindowId : WindowCodes.certificationWindowId);
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {
        Bundle data = msg.getData();
        if (msg.what == LegacyWindowCodes.modifyUserInfo) {
            ChangeMyInfoRequest request = new ChangeMyInfoRequest();
            request.setToken(UserSession.getInstance().getToken());
            // The edit window names what it changed in "modify_type". If that equals the
            // nickname_edit string, the result becomes the new nickname; any other value makes it
            // the new introduction.
            if (getResources().getString(R.string.nickname_edit).equals(data.getString("modify_type"))) {
                request.setNickname(data.getString("result"));
            } else {
                request.setIntroduction(data.getString("result"));
            }
            changePresenter.changeMyInfo(request);
            loadingDialog.show();
        } else if (msg.what == LegacyWindowCodes.imagesResultId) {
            ArrayList<String> images = data.getStringArrayList("images");
            // A null or empty list uploads nothing and shows no dialog. With more than one path,
            // only the first is used.
            if (images != null && !images.isEmpty()) {
                uploading = true;
                changePresenter.uploadAvatar(UploadBodyUtils.buildSingleFileBody(new File(images.get(0))),
                        new TokenRequest(UserSession.getInstance().getToken()));
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onMyInfoResponse(MyInfoResponse response) {
        MyInfoResponse.MyInfo info = response.getData();
        tvNickname.setText(info.getNickname());
        tvSign.setText(info.getIntroduction());
        // Glide loads the avatar URL asynchronously into the circular image view.
        Glide.with(getContext()).load(info.getAvatar_url()).into(imgAvatar);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        showToast(R.string.change_success);
        // Fetching again after a text change makes the shown nickname or signature come from the
        // server's answer.
        loadMyInfo();
    }

    // 头像上传成功后重新加载资料；uploading 使离线时的 onComplete 不会反复加载
    @Override
    public void onComplete() {
        dismissDialog(loadingDialog);
        if (uploading) {
            uploading = false;
            showToast(R.string.change_success);
            loadMyInfo();
        }
    }

    @Override
    public void showLoading() {
        dismissDialog(loadingDialog);
    }

    @Override
    public void hideLoading() {
        dismissDialog(loadingDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_myinfo;
    }
}
