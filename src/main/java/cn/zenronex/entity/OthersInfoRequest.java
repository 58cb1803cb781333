/*
 * Request body holding an openid and a token, each under its @SerializedName key. Either one stays
 * null until set.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class OthersInfoRequest extends BaseRequest {

    @SerializedName("openid")
    private String openid;
    @SerializedName("token")
    private String token;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
