/*
 * Request body with a token, the current password and a new_password, each written under its
 * @SerializedName key. Strings left unset stay null.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ChangePwdRequest extends BaseRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("password")
    private String password;
    @SerializedName("new_password")
    private String new_password;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
