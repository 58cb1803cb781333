/*
 * Response whose "data" array is parsed into a list of TopicResponseData.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicListResponse extends BaseResponse {

    /**
     * Null when "data" is absent, so check before use.
     */
    @SerializedName("data")
    private ArrayList<TopicResponseData> data;

    public ArrayList<TopicResponseData> getData() {
        return data;
    }
}
