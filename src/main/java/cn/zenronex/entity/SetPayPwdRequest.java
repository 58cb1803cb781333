/*
 * Request body that sets a payment password for the session the token identifies, with Gson
 * writing both fields under the keys given in the annotations.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class SetPayPwdRequest extends BaseRequest {

    @SerializedName("pay_password")
    private String pay_password;
    @SerializedName("token")
    private String token;

    public String getPay_password() {
        return pay_password;
    }

    public String getToken() {
        return token;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
