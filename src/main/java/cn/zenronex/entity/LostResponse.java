/*
 * Response whose "data" array maps to an ArrayList of LostResponseData records.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LostResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<LostResponseData> data;

    public ArrayList<LostResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<LostResponseData> data) {
        this.data = data;
    }
}
