/*
 * Request body with a token and an int page, each under its @SerializedName key. An unset page is
 * sent as 0.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class LostRequest extends BaseRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("page")
    private int page;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
