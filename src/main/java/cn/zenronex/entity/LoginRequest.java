/*
 * Login request body of seven String fields, each tied to its JSON key by @SerializedName. Getters
 * and setters pass values through unchanged, and nothing here checks formats or requires any field
 * to be set.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class LoginRequest extends BaseRequest {
    //mobile_no 手机号
    //verify_code 短信验证码
    //device_token 用户手机的deviceToken
    //platform 手机平台
    //mid 手机设备号
    //password用户登录密码
    @SerializedName("device_token")
    private String device_token;
    @SerializedName("mid")
    private String mid;
    /**
     * Kept as a String rather than a number, so leading zeros and a leading plus sign survive
     * exactly as typed.
     */
    @SerializedName("mobile_no")
    private String mobile_no;
    @SerializedName("password")
    private String password;
    @SerializedName("platform")
    private String platform;
    /**
     * push_server goes out under its own key alongside device_token and platform. Nothing here
     * links or validates the three together.
     */
    @SerializedName("push_server")
    private String push_server;
    /**
     * Both password and verify_code exist. With Gson's default settings, whichever one is left
     * null is dropped from the JSON rather than sent empty.
     */
    @SerializedName("verify_code")
    private String verify_code;

    public String getDevice_token() {
        return device_token;
    }

    public String getMid() {
        return mid;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getPassword() {
        return password;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPush_server() {
        return push_server;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPush_server(String push_server) {
        this.push_server = push_server;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
