/*
 * Request naming one topic by topic_id together with the session token.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TopicRequest extends BaseRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("topic_id")
    private int topic_id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }
}
