/*
 * Registration request carrying mobile_no, password and sms_code beside BaseRequest's fields.
 * Serializable lets the filled object travel in an Intent or Bundle extra. Only mobile_no can be
 * read back here.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterRequest extends BaseRequest implements Serializable {

    @SerializedName("mobile_no")
    private String mobile_no;
    @SerializedName("password")
    private String password;
    @SerializedName("sms_code")
    private String sms_code;

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    /**
     * Has no getter: the value is reached only when Gson serializes the field.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
