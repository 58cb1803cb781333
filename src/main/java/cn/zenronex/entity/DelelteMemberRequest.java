/*
 * Request body with association_id and uid as ints and token as a string, each bound to its JSON
 * key by @SerializedName.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class DelelteMemberRequest extends BaseRequest {
    //association_id 社团id
    //uid 用户id
    //token 用户token
    @SerializedName("association_id")
    private int association_id;
    @SerializedName("token")
    private String token;
    /**
     * uid and association_id are primitives, so one left unset goes out as 0 rather than being
     * omitted.
     */
    @SerializedName("uid")
    private int uid;

    public int getAssociation_id() {
        return association_id;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
