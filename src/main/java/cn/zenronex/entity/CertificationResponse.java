/*
 * Response whose "data" is a single string rather than an object, added to code and detail.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class CertificationResponse extends BaseResponse {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
