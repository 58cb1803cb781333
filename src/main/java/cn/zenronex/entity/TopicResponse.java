/*
 * Response carrying a single topic record in its data field.
 */
package cn.zenronex.entity;

public class TopicResponse extends BaseResponse{
    private TopicResponseData data;

	public TopicResponseData getData() {
		return data;
	}

	public void setData(TopicResponseData data) {
		this.data = data;
	}

}
