/*
 * Request pairing a page number with the session token, both set through setters.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TokenPageRequest extends BaseRequest {

    @SerializedName("page")
    private int page;
    @SerializedName("token")
    private String token;

    public void setPage(int page) {
        this.page = page;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
