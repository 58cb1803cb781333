/*
 * Marks a task order complete by sending its order id together with the payment password and the
 * session token.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TaskCompleteRequest extends BaseRequest{

    /**
     * An int, so forgetting to set it sends order_id 0 instead of leaving the key out.
     */
    @SerializedName("order_id")
    private int order_id;
    @SerializedName("pay_password")
    private String pay_password;
    @SerializedName("token")
    private String token;

    public int getOrder_id() {
        return order_id;
    }

    public String getPay_password() {
        return pay_password;
    }

    public String getToken() {
        return token;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
