/*
 * Carries a token and a topic id; it has no @SerializedName, so its JSON keys come from the
 * serializer's own field naming.
 */
package cn.zenronex.entity;

public class TopicDeleteRequest extends BaseRequest{
	private  String  token;
	private  int topic_id;
	public TopicDeleteRequest() {
		super();
	}
	public String getToken() {
		return token;
	}
	public int getTopic_id() {
		return topic_id;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}
	
	
}
