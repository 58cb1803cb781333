/*
 * Response whose "data" array maps to an ArrayList of LostCreateCatResponseData items.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LostCreateCatResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<LostCreateCatResponseData> data;

    public ArrayList<LostCreateCatResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<LostCreateCatResponseData> data) {
        this.data = data;
    }
}
