/*
 * One comment row, filled by Gson and shared by CommentListResponse and CommentResponse. It holds
 * the int tcid, the author's nickname and avatar_url, the content, and created_at as a raw string.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class CommentResponseData {

    @SerializedName("tcid")
    private int tcid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar_url")
    private String avatar_url;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String created_at;
    /**
     * be_review_id and be_review_username form a pair. be_review_id reads 0 and be_review_username
     * reads null when their keys are absent.
     */
    @SerializedName("be_review_id")
    private int be_review_id;
    @SerializedName("be_review_username")
    private String be_review_username;

    public int getTcid() {
        return tcid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getBe_review_id() {
        return be_review_id;
    }

    public String getBe_review_username() {
        return be_review_username;
    }
}
