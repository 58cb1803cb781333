/*
 * Read-only Gson target shaped like SignupinfoResponseData, except edu_id replaces ds_id; other
 * keys, types and absent-key defaults are the same.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class StudySignupinfoResponseData {

    @SerializedName("name")
    private String name;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("price")
    private int price;
    @SerializedName("desc")
    private String desc;
    @SerializedName("enroll_name")
    private String enroll_name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("content")
    private String content;
    /**
     * Filled only from the "edu_id" key; 0 when the JSON omits it.
     */
    @SerializedName("edu_id")
    private int edu_id;

    public String getName() {
        return name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public String getEnroll_name() {
        return enroll_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getContent() {
        return content;
    }

    public int getEdu_id() {
        return edu_id;
    }
}
