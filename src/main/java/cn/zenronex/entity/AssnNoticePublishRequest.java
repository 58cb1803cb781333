/*
 * Request body that sends a notice text for one association_id together with a token. Gson writes
 * each field under its @SerializedName key, and an unset int association_id goes out as 0.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class AssnNoticePublishRequest extends BaseRequest {

    @SerializedName("association_id")
    private int association_id;
    @SerializedName("token")
    private String token;
    @SerializedName("notice")
    private String notice;

    public void setAssociation_id(int association_id) {
        this.association_id = association_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
