/*
 * Request body that carries a comment id, a token and a topic id; Gson writes each one under the
 * key named in its annotation.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ThumbUpRequest extends BaseRequest{
	/**
	 * Unset int fields are sent as 0 rather than left out.
	 */
	@SerializedName("comment_id")
	private int  comment_id;
	@SerializedName("token")
	private  String  token;
	@SerializedName("topic_id")
	private int    topic_id;
	public ThumbUpRequest() {
		super();
	}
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
