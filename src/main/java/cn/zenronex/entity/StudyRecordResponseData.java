package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class StudyRecordResponseData {

    @SerializedName("enroll_id")
    private int enroll_id;
    @SerializedName("name")
    private String name;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("price")
    private int price;

    public int getEnroll_id() {
        return enroll_id;
    }

    public String getName() {
        return name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getPrice() {
        return price;
    }
}
