/*
 * Response whose data array Gson reads element by element into TopicNewsResponseData; a missing
 * key leaves the list null.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicNewsResponse extends BaseResponse{
	
	@SerializedName("data")
	private ArrayList<TopicNewsResponseData> data;

	public ArrayList<TopicNewsResponseData> getData() {
		return data;
	}

	public void setData(ArrayList<TopicNewsResponseData> data) {
		this.data = data;
	}

}
