/*
 * Request adding page and uid to BaseRequest; with no @SerializedName, Gson uses the field names
 * themselves as JSON keys.
 */
package cn.zenronex.entity;

public class OtherTopicListRequest extends BaseRequest {

    private int page;
    private int uid;

    public int getPage() {
        return page;
    }

    public int getUid() {
        return uid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
