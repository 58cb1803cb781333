/*
 * Response whose "data" key holds a JSON array, mapped to an ArrayList with one
 * DriverListResponseData per entry.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DriverListResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<DriverListResponseData> data;

    public ArrayList<DriverListResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<DriverListResponseData> data) {
        this.data = data;
    }
}
