/*
 * Request body naming an association and a page number. Gson always writes primitive ints, so an
 * unset field is sent as 0, not left out.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class MyAssnActivityRequest extends BaseRequest {

    @SerializedName("association_id")
    private int association_id;
    @SerializedName("page")
    private int page;

    public int getAssociation_id() { return association_id; }

    public int getPage() { return page; }

    public void setAssociation_id(int association_id) { this.association_id = association_id; }

    public void setPage(int page) { this.page = page; }
}
