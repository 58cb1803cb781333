/*
 * Request body with a token, old_paypassword and new_paypassword. Both passwords travel as plain
 * strings in the JSON under their @SerializedName keys. Either one stays null until its setter is
 * called.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ChangePayPwdRequest extends BaseRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("old_paypassword")
    private String old_paypassword;
    @SerializedName("new_paypassword")
    private String new_paypassword;

    public void setToken(String token) {
        this.token = token;
    }

    public void setOld_paypassword(String old_paypassword) {
        this.old_paypassword = old_paypassword;
    }

    public void setNew_paypassword(String new_paypassword) {
        this.new_paypassword = new_paypassword;
    }
}
