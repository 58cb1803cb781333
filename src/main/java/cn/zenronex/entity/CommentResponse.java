/*
 * Parses a response whose "data" is a single CommentResponseData object rather than a list.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class CommentResponse extends BaseResponse {

    @SerializedName("data")
    private CommentResponseData data;

    public CommentResponseData getData() {
        return data;
    }
}
