/*
 * Request that sends only a link name under url_name, with no token field, unlike the other
 * requests here.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 网络链接请求实体类
 * 
 *
 */
public class WebUrlRequest extends BaseRequest{
	
	@SerializedName("url_name")
	private String url_name;   //链接名称

	public String getUrl_name() {
		return url_name;
	}

	public void setUrl_name(String url_name) {
		this.url_name = url_name;
	}
}
