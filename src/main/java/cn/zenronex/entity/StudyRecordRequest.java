/*
 * Request that adds the session token to BaseRequest under the key "token".
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class StudyRecordRequest extends BaseRequest {

    @SerializedName("token")
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
