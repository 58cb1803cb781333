/*
 * Common part of the parsed responses: an int "code" and a string "detail". Subclasses add their
 * own "data".
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    /**
     * code reads 0 when absent. The setters let a response be built locally without parsing.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("detail")
    private String detail;

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
