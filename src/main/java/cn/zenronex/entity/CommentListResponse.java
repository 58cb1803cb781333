/*
 * Parses a response whose "data" is an array of CommentResponseData rows. The same row type is
 * used by CommentResponse.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentListResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<CommentResponseData> data;

    public ArrayList<CommentResponseData> getData() {
        return data;
    }
}
