/*
 * Paged list request holding token, type and page; all three are set through setters and written
 * by Gson under the same keys.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class StoreListRequest extends BaseRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("type")
    private String type;
    /**
     * Stays 0 unless setPage is called, so the page Gson sends is 0 by default.
     */
    @SerializedName("page")
    private int page;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
