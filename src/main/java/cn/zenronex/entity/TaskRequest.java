/*
 * Paged request with page and a type string; both default to 0 and null until set.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TaskRequest extends BaseRequest {

    @SerializedName("page")
    private int page;
    @SerializedName("type")
    private String type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }
}
