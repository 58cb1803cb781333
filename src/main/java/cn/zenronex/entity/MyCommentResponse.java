/*
 * Parses a response whose "data" is an array of DataBean rows.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyCommentResponse extends BaseResponse {

    /**
     * Row fields come from TopicNewsResponseData, since DataBean declares none of its own.
     */
    @SerializedName("data")
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    // the same fields as a topic news row
    public static class DataBean extends TopicNewsResponseData {
    }
}
