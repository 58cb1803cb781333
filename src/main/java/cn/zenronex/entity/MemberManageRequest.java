/*
 * Request body with association_id, level and uid as ints and token as a string, each bound to its
 * JSON key through @SerializedName.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class MemberManageRequest extends BaseRequest {

    @SerializedName("association_id")
    private int association_id;
    /**
     * level is a bare int with no range check here. Left unset, it is sent as 0, like the other
     * int fields.
     */
    @SerializedName("level")
    private int level;
    @SerializedName("token")
    private String token;
    @SerializedName("uid")
    private int uid;

    public int getAssociation_id() {
        return association_id;
    }

    public int getLevel() {
        return level;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public void setAssociation_id(int association_id) {
        this.association_id = association_id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
