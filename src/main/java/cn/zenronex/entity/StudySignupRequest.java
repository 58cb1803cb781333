/*
 * Signup request filled through setters with name, content, mobile, product_id and token, then
 * serialized by Gson under the same keys.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class StudySignupRequest extends BaseRequest {

    @SerializedName("name")
    private String name;
    @SerializedName("content")
    private String content;
    @SerializedName("mobile")
    private String mobile;
    /**
     * An int, so it is sent as 0 if setProduct_id is never called.
     */
    @SerializedName("product_id")
    private int product_id;
    @SerializedName("token")
    private String token;

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
