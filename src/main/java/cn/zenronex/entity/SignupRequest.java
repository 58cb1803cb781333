/*
 * Signup request body holding free-text content, a contact mobile number and name, the product to
 * sign up for and the session token, each mapped by a Gson annotation.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class SignupRequest extends BaseRequest{

    @SerializedName("content")
    private String content;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    /**
     * An int, so a product id that was never set is sent as 0 rather than left out.
     */
    @SerializedName("product_id")
    private int product_id;
    /**
     * Goes in the body next to the form fields, and Gson's default settings drop it from the JSON
     * when it is null.
     */
    @SerializedName("token")
    private String token;

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getToken() {
        return token;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
