/*
 * Reply to an SMS code request whose code and detail accessors override BaseResponse, so they read
 * and write this class's own fields mapped to the keys code and detail.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class SmsCodeResponse extends BaseResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("detail")
    private String detail;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getDetail() {
        return detail;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setDetail(String detail) {
        this.detail = detail;
    }
}
