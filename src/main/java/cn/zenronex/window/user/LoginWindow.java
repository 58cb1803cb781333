/*
 * Signs a user in with phone and password. One text watcher keeps trimmed copies of both fields
 * and enables the login button when both are non-empty. The login button or the keyboard's done
 * action validates input, builds a LoginRequest with the MD5 of the password and stored push
 * values, passes it to LoginPresenter and shows a loading dialog that the presenter callbacks
 * dismiss. On success the token and phone are saved, user info is fetched through MyInfoCall,
 * loginSuccess is broadcast and the window closes. A registerSuccessId message follows the same
 * path without a login request.
 */
package cn.zenronex.window.user;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.api.user.MyInfoCall;
import cn.zenronex.callback.mine.MyInfoContract;
import cn.zenronex.callback.user.LoginContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.LoginRequest;
import cn.zenronex.entity.MyInfoResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.entity.TokenResponse;
import cn.zenronex.presenter4.LoginPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.HtmlUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.util.LogUtils;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.StateButton;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LoginWindow extends BaseWindow implements TextWatcher, LoginContract.LoginView, MyInfoContract.MyInfoCallback, MessageRouter.MessageListener {

    CircleImageView imgAvatar;
    EditText edtPhone;
    EditText edtPassword;
    StateButton btnLogin;
    LinearLayout loginLinear;

    /**
     * Trimmed copies of the two fields, refreshed on every edit by afterTextChanged; login and
     * onLoginSuccess read these rather than the views.
     */
    private String phone;
    private String password;
    private SweetAlertDialog progressDialog;

    /**
     * Created in the field initializer, so the presenter already holds this window before the
     * constructor body runs.
     */
    private LoginPresenter loginPresenter = new LoginPresenter(this);

    public LoginWindow() {
        super();

        BaseConfig config = new BaseConfig();
        config.setType(config.defaultType);
        setConfig(config);
        // initViews must run before loadLastLogin. The watchers have to be attached before
        // loadLastLogin's setText, so that a restored phone also fills the phone copy and sets the
        // button state.
        initViews();
        loadLastLogin();
        // This registration lasts until the window is detached, where it is removed.
        getNotifyManager().register(LegacyWindowCodes.registerSuccessId, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_login;
    }

    private void initViews() {
        this.progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.logining));
        edtPhone.addTextChangedListener(this);
        edtPassword.addTextChangedListener(this);
        edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the event unconsumed, so the editor's default done
                // handling still runs after login is attempted.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                }
                return false;
            }
        });
    }

    private void loadLastLogin() {
        String last_phone = SharedPrefs.getString("last_phone");
        String last_avatar = SharedPrefs.getString("last_avatar");
        if (!TextUtils.isEmpty(last_phone)) {
            edtPhone.setText(last_phone);
        }
        if (!TextUtils.isEmpty(last_avatar)) {
            // DiskCacheStrategy.NONE skips Glide's disk cache, so the avatar is loaded from its
            // source each time.
            Glide.with(getContext()).load(last_avatar).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgAvatar);
        }
    }

    private void login() {
        // Nothing is sent and no dialog is shown unless all checks pass; isInputInvalid has
        // already shown the hint.
        if (!isInputInvalid()) {
            LoginRequest params = new LoginRequest();
            String mid = SharedPrefs.getString("mid");
            String deviceToken = SharedPrefs.getString("device_token");
            String push_type = SharedPrefs.getString("push_type");
            LogUtils.logMessage("push" + push_type + "--" + deviceToken);
            params.setPlatform("and");
            params.setMid(mid);
            params.setMobile_no(phone);
            // Only the MD5 digest of the trimmed password goes into the request.
            params.setPassword(CryptoUtils.md5(password));
            params.setPush_server(push_type);
            // "0" is sent when no device token is stored; the verify code is always "0" on this
            // path.
            params.setDevice_token(TextUtils.isEmpty(deviceToken) ? "0" : deviceToken);
            params.setVerify_code("0");
            loginPresenter.login(params);
            progressDialog.show();
        }
    }

    // Returns true when the input fails validation, after showing the matching hint
    private boolean isInputInvalid() {
        // Checks run in order and only the first failure shows a hint. Example: a valid phone with
        // password "abc" fails the 6 to 16 length check and shows pwd_length_illegal, without
        // reaching the format check.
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

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.closeWindow(true);
                break;
            case R.id.login_Linear:
                // The cast assumes the window's context is an Activity.
                KeyboardUtils.hideKeyboard((Activity) getContext());
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                this.openWindow(WindowCodes.registerWindowId);
                break;
            case R.id.tv_resetpwd:
                this.openWindow(WindowCodes.resetPwdWindowId);
                break;
        }
    }

    @Override
    public void onLoginSuccess(TokenResponse response) {
        // The token goes into both SharedPrefs and UserSession; the session is loaded, changed and
        // saved so its other fields are kept.
        SharedPrefs.putString("token", response.getToken());
        UserSession session = UserSession.load();
        session.setToken(response.getToken());
        session.setPhone(phone);
        UserSession.save(session);
        // Saved so loadLastLogin can prefill the phone next time.
        SharedPrefs.putString("last_phone", phone);
        // This window is the callback for the info request, but it closes right below without
        // waiting for the reply.
        new MyInfoCall(this).fetchMyInfo(new TokenRequest(response.getToken()));
        this.getNotifyManager().dispatchEmpty(LegacyWindowCodes.loginSuccess);
        this.closeWindow(true);
    }

    // 注册成功即已登录：取回用户信息，待注册窗口关闭后再关闭登录窗口
    @Override
    public void onMessage(Message msg) {
        // No login request is made here; the token already in UserSession is used.
        new MyInfoCall(this).fetchMyInfo(new TokenRequest(UserSession.getInstance().getToken()));
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.loginSuccess);
        // Posting the close defers it to a later pass of the view's message queue instead of
        // running it inside the dispatch.
        post(new Runnable() {
            @Override
            public void run() {
                closeWindow(true);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This pairs with the register call in the constructor.
        getNotifyManager().unregister(LegacyWindowCodes.registerSuccessId);
    }

    // 保存用户编号、认证、支付宝和支付密码状态及头像，下次启动时恢复
    @Override
    public void onMyInfoResponse(MyInfoResponse response) {
        // The session is reloaded rather than reused, so the token and phone saved by
        // onLoginSuccess are kept.
        UserSession session = UserSession.load();
        session.setUserId(response.getData().getUid());
        session.setOpenId(response.getData().getOpenid());
        session.setAuthStatus(response.getData().getAuth());
        session.setAlipayBound(response.getData().getIs_alipay());
        session.setPayPwdSet(response.getData().getIs_paypassword());
        UserSession.save(session);
        SharedPrefs.putString("last_avatar", response.getData().getAvatar_url());
    }

    /**
     * Both failure and finish dismiss the same dialog, so it can be asked to dismiss twice for one
     * request.
     */
    @Override
    public void onRequestFailed() {
        dismissDialog(this.progressDialog);
    }

    @Override
    public void onRequestFinished() {
        dismissDialog(this.progressDialog);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // One watcher serves both fields, so both are re-read whichever one changed.
        this.phone = edtPhone.getText().toString().trim();
        this.password = edtPassword.getText().toString().trim();

        // Only emptiness is checked here; the format and length rules wait for login.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }
}
