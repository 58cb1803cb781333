/*
 * Shows user settings and acts on them: a persisted message switch, rows that open other windows,
 * an update check and logout. UpdateCall and TokenRevokeCall report back through this class's two
 * callback methods. When the server's version code is newer than the installed one, the user is
 * offered a background download to apkPath.
 */
package cn.zenronex.window.mine;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import cn.zenronex.R;
import cn.zenronex.api.user.TokenRevokeCall;
import cn.zenronex.api.user.UpdateCall;
import cn.zenronex.bgupdate.BackgroundUpdater;
import cn.zenronex.callback.mine.TokenRevokeContract;
import cn.zenronex.callback.mine.MineUpdateContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.SettingObject;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.entity.UpdateRequest;
import cn.zenronex.entity.UpdateResponse;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.AppUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.PrefsObjectUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 设置：消息开关、修改密码、意见反馈、检查更新、关于、分享、退出登录
 */
public class SettingWindow extends BaseWindow implements TokenRevokeContract.TokenRevokeCallback, MineUpdateContract.MineUpdateCallback {

    Switch messageSwitch;
    Button logoutButton;

    /**
     * The update dialog passes this external-storage path to BackgroundUpdater as the download
     * destination.
     */
    String apkPath = Environment.getExternalStorageDirectory() + "/xiaohui/xiaohui.apk";

    public SettingWindow() {
        // The switch is set before the listener is attached, so this initial state does not
        // trigger a save.
        messageSwitch.setChecked(UserSession.getInstance().isMessageEnabled());
        messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes a new SettingObject, with 1 for on and 0 for off, and mirrors
                // the value into the session.
                SettingObject settingObject = new SettingObject();
                settingObject.setIsMessage(isChecked ? 1 : 0);
                PrefsObjectUtils.saveSettingObject(getContext(), settingObject);
                UserSession.getInstance().setMessageEnabled(isChecked);
            }
        });
        // A null or empty token hides logout; this is decided only once, at construction.
        if (TextUtils.isEmpty(UserSession.getInstance().getToken())) {
            logoutButton.setVisibility(View.GONE);
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.tv_change_pwd:
                // Changing the password needs a session, so a logged-out user goes to login
                // instead.
                if (TextUtils.isEmpty(UserSession.getInstance().getToken())) {
                    openLoginWindow();
                } else {
                    openWindow(WindowCodes.changePwdWindowId);
                }
                break;
            case R.id.tv_feedback:
                openWindow(WindowCodes.feedbackWindowId);
                break;
            case R.id.tv_update:
                // The reply arrives in onUpdateResponse.
                UpdateRequest request = new UpdateRequest();
                request.setPlatform("and");
                new UpdateCall(this).checkUpdate(request);
                break;
            case R.id.tv_about:
                openWindow(WindowCodes.aboutWindowId);
                break;
            case R.id.tv_share:
                openWindow(WindowCodes.shareWindowId);
                break;
            case R.id.btn_logout:
                // Sends the current token; the session is cleared only when onBaseResponse runs.
                new TokenRevokeCall(this).revokeToken(new TokenRequest(UserSession.getInstance().getToken()));
                break;
        }
    }

    // 退出登录成功
    @Override
    public void onBaseResponse(BaseResponse base) {
        UserSession.getInstance().clear();
        closeWindow(true);
    }

    @Override
    public void onUpdateResponse(final UpdateResponse response) {
        // The update is offered only when data is present and strictly newer. For example, server
        // 12 against installed 12 shows the up-to-date toast, while 13 opens the dialog, and
        // missing data also counts as up to date.
        if (response.getData() != null && response.getData().getCode() > AppUtils.getVersionCode(getContext())) {
            DialogUtils.showConfirmDialog(getContext(), response.getData().getDetail(), "立即更新", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog dialog) {
                    dialog.dismissWithAnimation();
                    showToast("正在下载");
                    // The download starts only after the user confirms; response is final so this
                    // listener can read its address.
                    BackgroundUpdater.download(getContext(), response.getData().getNew_download(), apkPath);
                }
            });
        } else {
            showToast("已是最新版本");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_setting;
    }
}
