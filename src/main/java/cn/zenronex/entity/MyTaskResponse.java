/*
 * Response that extends BaseResponse with a data array, each element parsed into
 * MyTaskResponseData; data stays null when the key is absent.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyTaskResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<MyTaskResponseData> data;

    public ArrayList<MyTaskResponseData> getData() { return data; }

    public void setData(ArrayList<MyTaskResponseData> data) { this.data = data; }
}
