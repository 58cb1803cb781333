/*
 * Reply that carries a list of store records under the JSON key data.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class  StoreListResponse extends BaseResponse{

    /**
     * Null, not an empty list, when the key is missing from the JSON.
     */
    @SerializedName("data")
    private ArrayList<StoreResponseData> data;

    public ArrayList<StoreResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<StoreResponseData> data) {
        this.data = data;
    }

}
