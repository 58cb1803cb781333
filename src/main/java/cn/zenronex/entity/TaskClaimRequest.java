/*
 * Same shape as TaskCancelRequest: order_id and token, each set through a setter.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TaskClaimRequest extends BaseRequest {

    @SerializedName("order_id")
    private int order_id;
    @SerializedName("token")
    private String token;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
