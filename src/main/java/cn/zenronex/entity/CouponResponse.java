/*
 * Parses a response whose "data" is an array of CouponResponseData rows. getData returns null when
 * the key is absent.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<CouponResponseData> data;

    public ArrayList<CouponResponseData> getData() {
        return data;
    }
}
