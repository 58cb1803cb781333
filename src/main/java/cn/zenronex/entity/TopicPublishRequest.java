/*
 * Body of a publish call: Gson writes the content, its type, an image string, a thumbnail string
 * and a latitude and longitude under the annotated keys, with the token identifying the user.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户发布实体类
 */
public class TopicPublishRequest extends BaseRequest{

	/**
	 * Under Gson's default settings, string fields left null are dropped from the JSON, unlike the
	 * two doubles.
	 */
	@SerializedName("img")
	private String img;	//发布图片

	/**
	 * Coordinates are primitive doubles, so a post with no location set still sends 0.0 for both
	 * keys rather than omitting them.
	 */
	@SerializedName("latitude")
	private double latitude;

	@SerializedName("longitude")
	private double longitude;

	@SerializedName("thumb")
	private String thumb;	//发布缩略图

	@SerializedName("token")
	private String token;	//用户唯一标识

	@SerializedName("topic_content")
	private String topic_content;	//内容

	@SerializedName("topic_type")
	private String topic_type;	//发布类型
	
	public String getImg() {
		return img;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getThumb() {
		return thumb;
	}

	public String getToken() {
		return token;
	}

	public String getTopic_content() {
		return topic_content;
	}

	public String getTopic_type() {
		return topic_type;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTopic_content(String topic_content) {
		this.topic_content = topic_content;
	}

	public void setTopic_type(String topic_type) {
		this.topic_type = topic_type;
	}

}
