/*
 * Request body naming one loss_id plus a token, with both keys pinned by @SerializedName. An unset
 * loss_id is sent as 0 because it is a primitive int.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class LostDeleteRequest extends BaseRequest {
    //loss_id 失物招领的id
    //token    用户token
    @SerializedName("loss_id")
    private int loss_id;
    @SerializedName("token")
    private String token;

    public int getLoss_id() {
        return loss_id;
    }

    public String getToken() {
        return token;
    }

    public void setLoss_id(int loss_id) {
        this.loss_id = loss_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
