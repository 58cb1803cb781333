/*
 * Request body naming one comment_id and topic_id pair plus a token, with each key fixed by
 * @SerializedName.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class DeleteCommentRequest extends BaseRequest {
    //comment_id 评论id
    //token 用户token
    //topic_id  需要删除评论的主题id
    @SerializedName("comment_id")
    private int comment_id;
    @SerializedName("token")
    private String token;
    /**
     * Both ids are primitive int, so a forgotten setter sends 0 instead of leaving the key out,
     * and nothing here rejects that.
     */
    @SerializedName("topic_id")
    private int topic_id;

    public int getComment_id() {
        return comment_id;
    }

    public String getToken() {
        return token;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }
}
