/*
 * Request for one page of a user's published topic list; Gson writes page, token and uid under the
 * keys named in the annotations.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户发布的信息列表详情
 * 
 *
 */
public class TopicListRequest extends BaseRequest{
	/**
	 * Page number; an unset page goes out as 0.
	 */
	@SerializedName("page")
	private int  page;	//页码
	
	@SerializedName("token")
	private String token;	//token
	
	@SerializedName("uid")
	private int uid;	//uid

	public int getPage() {
		return page;
	}

	public String getToken() {
		return token;
	}

	public int getUid() {
		return uid;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}
}
