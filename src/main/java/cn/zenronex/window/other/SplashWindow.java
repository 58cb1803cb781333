/*
 * Runs the app's start-up work and, after a 3-second delay, moves on to the guide, feedback or
 * main window. The constructor uses the ClientVerifyCall presenter to upload a stored crash log
 * and to register the client. It then restores the saved login fields from SharedPrefs into
 * UserSession and refreshes the token when one exists. Responses come back through the callbacks
 * below: a verify response stores the returned mid, and a crash report confirmation deletes the
 * local log.
 */
package cn.zenronex.window.other;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.zenronex.R;
import cn.zenronex.api.misc.ClientVerifyCall;
import cn.zenronex.api.user.TokenRefreshCall;
import cn.zenronex.callback.mine.TokenRefreshContract;
import cn.zenronex.callback.misc.MiscVerifyContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.db.CacheTableProvider;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ClienVerifyResponse;
import cn.zenronex.entity.ClientVerifyRequest;
import cn.zenronex.entity.CrashRequest;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.util.AppUtils;
import cn.zenronex.util.FileUtils;
import cn.zenronex.util.GsonHelper;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

/**
 * 闪屏Window
 */
public class SplashWindow extends BaseWindow implements MiscVerifyContract.MiscVerifyCallback, TokenRefreshContract.TokenRefreshCallback {
    private Bundle bundle;
    private ClientVerifyCall presenter;

    public SplashWindow(Bundle bundle) {
        this.bundle = bundle;
        JAnalyticsInterface.onPageStart(getContext(), getClass().getCanonicalName());
        // The presenter must exist before reportCrash and sendClientVerify, which both call it.
        presenter = new ClientVerifyCall(this);
        reportCrash();
        sendClientVerify();
        // Navigation is only scheduled here; the session setup below runs first, within the same
        // constructor.
        delayNavigate();
        UserSession session = UserSession.getInstance();
        session.setOpenId(SharedPrefs.getString("openid"));
        session.setUserId(SharedPrefs.getString("uid"));
        session.setToken(SharedPrefs.getString("token"));
        session.setAlipayBound(SharedPrefs.getInt("set_payaccount"));
        session.setPayPwdSet(SharedPrefs.getInt("set_paypwd"));
        session.setAuthStatus(SharedPrefs.getInt("auth"));
        session.setPhone(SharedPrefs.getString("phone"));
        UserSession.save(session);
        // 已登录时刷新令牌有效期
        if (!TextUtils.isEmpty(session.getToken())) {
            new TokenRefreshCall(this).refreshToken(new TokenRequest(session.getToken()));
        }
        new CacheTableProvider(getContext());
    }

    // 读取崩溃日志
    private void reportCrash() {
        // The log file stays on disk until onCrashReported deletes it, so a failed upload is read
        // and sent again on the next start.
        String crash = FileUtils.readFileContent(getContext(), "/crash/crash.log");
        if (!TextUtils.isEmpty(crash)) {
            CrashRequest crashRequest = GsonHelper.getInstance().decryptAndParse(crash, CrashRequest.class);
            presenter.sendCrash(crashRequest);
        }
    }

    private void sendClientVerify() {
        String mid = SharedPrefs.getString("mid");
        String clientVersion = String.valueOf(AppUtils.getLocalVersion(getContext()));
        String os = Build.VERSION.RELEASE;
        String brand = Build.MODEL;
        ClientVerifyRequest clientVerifyRequest = new ClientVerifyRequest();
        clientVerifyRequest.setOs(os);
        clientVerifyRequest.setBrand(brand);
        clientVerifyRequest.setPlateform("and");
        clientVerifyRequest.setVersion(clientVersion);
        // When no mid is stored yet it is left out of the request.
        if (!TextUtils.isEmpty(mid)) clientVerifyRequest.setMid(mid);
        presenter.verifyClient(clientVerifyRequest);
    }

    private void delayNavigate() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 是否第一次启动
                if (!SharedPrefs.getBoolean("first_run")) {
                    openWindow(WindowCodes.guideWindowId);
                } else {
                    if (SharedPrefs.getBoolean("crash")) {
                        // The crash flag is cleared before feedback opens, so the feedback window
                        // shows once per recorded crash.
                        SharedPrefs.putBoolean("crash", false);
                        Bundle crashBundle = new Bundle();
                        crashBundle.putBoolean("isCrash", true);
                        openWindow(WindowCodes.feedbackWindowId, crashBundle);
                    } else {
                        // Only the main window receives the bundle this splash was created with.
                        openWindow(WindowCodes.mainWindowId, bundle);
                    }
                }
            }
        }, 3000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_splash;
    }

    @Override
    protected boolean needsTransition() {
        return false;
    }

    // 客户端校验回调，保存mid
    @Override
    public void onClienVerifyResponse(ClienVerifyResponse response) {
        SharedPrefs.putString("mid", response.getMid());
    }

    @Override
    public boolean handleBack() {
        // exitApp() runs before the base back handling.
        getWindowManager().exitApp();
        return super.handleBack();
    }

    @Override
    public void onBaseResponse(BaseResponse base) {
    }

    // 清除本地崩溃日志
    @Override
    public void onCrashReported() {
        FileUtils.deleteFile(getContext(), "/crash/crash.log");
    }
}
