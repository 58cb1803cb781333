/*
 * Response whose data key parses into a List of TopicResponseData, left null when the key is
 * absent.
 */
package cn.zenronex.entity;

import java.util.List;

public class OtherTopicListResponse extends BaseResponse {

    private List<TopicResponseData> data;

    public List<TopicResponseData> getData() {
        return data;
    }

    public void setData(List<TopicResponseData> data) {
        this.data = data;
    }
}
