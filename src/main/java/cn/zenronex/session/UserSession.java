/*
 * Holds the logged-in user's token, ids and account flags in one process-wide instance. Setters
 * change memory only; save copies the fields into SharedPrefs, so callers set fields and then
 * save. clear resets the fields and saves in one step.
 */
package cn.zenronex.session;

import cn.zenronex.util.SharedPrefs;

/**
 * The logged-in user, kept in SharedPrefs under the keys SplashWindow restores it from.
 */
public class UserSession {

    private static UserSession instance;

    private String token;
    private String phone;
    private String userId;
    private String openId;
    private int alipayBound;
    private int payPwdSet;
    private int authStatus;
    /**
     * Starts true and is neither written by save nor reset by clear, so it lasts only as long as
     * this instance.
     */
    private boolean messageEnabled = true;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * Returns the in-memory singleton and doesn't read SharedPrefs, so fields hold whatever this
     * process last set.
     */
    public static UserSession load() {
        return getInstance();
    }

    /**
     * Writes seven fields under fixed keys: userId as uid, openId as openid, and the three ints as
     * set_payaccount, set_paypwd and auth. messageEnabled isn't written, and an unset field is
     * written as null or 0.
     */
    public static void save(UserSession session) {
        SharedPrefs.putString("token", session.token);
        SharedPrefs.putString("phone", session.phone);
        SharedPrefs.putString("uid", session.userId);
        SharedPrefs.putString("openid", session.openId);
        SharedPrefs.putInt("set_payaccount", session.alipayBound);
        SharedPrefs.putInt("set_paypwd", session.payPwdSet);
        SharedPrefs.putInt("auth", session.authStatus);
    }

    // 退出登录：清空会话及其保存的数据（与启动时从空的 SharedPrefs 恢复的一样）
    public void clear() {
        // phone is left alone, so the saved phone survives logout while token, uid and openid
        // become empty strings.
        token = "";
        userId = "";
        openId = "";
        alipayBound = 0;
        payPwdSet = 0;
        authStatus = 0;
        // Saving right away keeps SharedPrefs in step with the cleared fields.
        save(this);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getAlipayBound() {
        return alipayBound;
    }

    public void setAlipayBound(int alipayBound) {
        this.alipayBound = alipayBound;
    }

    public int getPayPwdSet() {
        return payPwdSet;
    }

    public void setPayPwdSet(int payPwdSet) {
        this.payPwdSet = payPwdSet;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isMessageEnabled() {
        return messageEnabled;
    }

    public void setMessageEnabled(boolean messageEnabled) {
        this.messageEnabled = messageEnabled;
    }
}
