/*
 * Request that adds mobile_no to BaseRequest's fields; Gson writes it under that key.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class SmsCodeRequest extends BaseRequest {

    @SerializedName("mobile_no")
    private String mobile_no;

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }
}
