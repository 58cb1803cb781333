/*
 * Request body with three strings: contact_way, content and token. @SerializedName binds each to
 * the JSON key of the same spelling.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest extends BaseRequest {
    //content 反馈内容
    //token 用户token
    //contact_way 用户联系方式
    @SerializedName("contact_way")
    private String contact_way;
    /**
     * With Gson's default settings, null strings are skipped. A request that never sets
     * contact_way therefore sends no contact_way key at all.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("token")
    private String token;

    public String getContact_way() {
        return contact_way;
    }

    public String getContent() {
        return content;
    }

    public String getToken() {
        return token;
    }

    public void setContact_way(String contact_way) {
        this.contact_way = contact_way;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
