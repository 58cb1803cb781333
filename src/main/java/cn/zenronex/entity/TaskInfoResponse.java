/*
 * Response whose "data" is a single object parsed as MyTaskResponseData.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TaskInfoResponse extends BaseResponse {

    /**
     * Null when the JSON carries no "data" object.
     */
    @SerializedName("data")
    private MyTaskResponseData data;

    public MyTaskResponseData getData() {
        return data;
    }
}
