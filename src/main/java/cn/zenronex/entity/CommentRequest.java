package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a comment: the token, the text in topic_comment, the topic_id and a comment_id.
 */
public class CommentRequest extends BaseRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("topic_comment")
    private String topic_comment;
    @SerializedName("topic_id")
    private int topic_id;
    /**
     * comment_id is an int, so it is sent as 0 when never set. topic_id behaves the same way.
     */
    @SerializedName("comment_id")
    private int comment_id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTopic_comment(String topic_comment) {
        this.topic_comment = topic_comment;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
