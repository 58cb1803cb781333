/*
 * Report request body that links free-text content and a type string to the order identified by
 * oid, sent with the session token.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TaskReportRequest extends BaseRequest{

    @SerializedName("content")
    private String content;
    /**
     * An int, so oid is sent as 0 if it was never set.
     */
    @SerializedName("oid")
    private int oid;
    @SerializedName("token")
    private String token;
    /**
     * Free text here, and this class enforces no set of allowed values.
     */
    @SerializedName("type")
    private String type;

    public String getContent() {
        return content;
    }

    public int getOid() {
        return oid;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
