/*
 * Carries a new payment password together with an SMS verification code and a session token as a
 * Gson request body, filled in through the setters before it is sent.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ResetPayPwdRequest extends BaseRequest {
    /**
     * Each JSON key matches its field name, so renaming a Java field leaves the key on the wire
     * unchanged.
     */
    @SerializedName("pay_password")
    private String pay_password;
    @SerializedName("sms_code")
    private String sms_code;
    @SerializedName("token")
    private String token;

    public String getPay_password() {
        return pay_password;
    }

    public String getSms_code() {
        return sms_code;
    }

    public String getToken() {
        return token;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
