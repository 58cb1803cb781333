/*
 * Reads a top-level "mid" string beside code and detail. It is not nested under "data".
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ClienVerifyResponse extends BaseResponse {

    @SerializedName("mid")
    private String mid;

    public String getMid() {
        return mid;
    }
}
