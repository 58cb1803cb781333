/*
 * Request body for a new entry: a token, a type string, a mobile number, the content, and an img
 * and a thumb string. Each is written under its @SerializedName key. Every field is a String, so
 * any field never set stays null, and a Gson instance with default settings leaves it out.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class LostCreateRequest extends BaseRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("type")
    private String type;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("content")
    private String content;
    /**
     * img and thumb are separate keys, so both must be set for both values to be sent.
     */
    @SerializedName("img")
    private String img;
    @SerializedName("thumb")
    private String thumb;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
