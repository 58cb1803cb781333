/*
 * Request body that sends alipay_name and alipay together with an sms_code and the token. Each
 * field is written under its @SerializedName key, and unset strings stay null.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ChangeAlipayRequest extends BaseRequest {

    @SerializedName("alipay_name")
    private String alipay_name;
    @SerializedName("alipay")
    private String alipay;
    /**
     * sms_code is sent alongside the new values in the same body, so it must be set before
     * serializing.
     */
    @SerializedName("sms_code")
    private String sms_code;
    @SerializedName("token")
    private String token;

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
