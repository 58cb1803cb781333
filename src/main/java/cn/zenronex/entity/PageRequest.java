/*
 * Request body holding only an int page, which is sent as 0 if never set.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class PageRequest extends BaseRequest {

    @SerializedName("page")
    private int page;

    public void setPage(int page) {
        this.page = page;
    }
}
