/*
 * One category entry of cat_id, cat_name and sort. It is Serializable, so it can pass through Java
 * serialization as a whole.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LostCreateCatResponseData implements Serializable {
    @SerializedName("cat_id")
    private int cat_id;
    @SerializedName("cat_name")
    private String cat_name;
    /**
     * Only stored. No code here orders anything by it, so callers must sort a list themselves.
     */
    @SerializedName("sort")
    private int sort;

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public int getSort() {
        return sort;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
