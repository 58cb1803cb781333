/*
 * Request object that Gson serializes into a JSON body, matching the body type of the
 * publishActivity POST. It has setters only, and each field keeps the exact JSON key given in its
 * SerializedName. With Gson's default settings, any String left unset is dropped from the JSON,
 * while an unset association_id is still sent as 0.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class AssnActiPublishRequest extends BaseRequest {

    @SerializedName("association_id")
    private int association_id;
    @SerializedName("token")
    private String token;
    @SerializedName("title")
    private String title;
    /**
     * Start and end times are kept as plain strings and are written to the JSON unchanged.
     */
    @SerializedName("start_time")
    private String start_time;
    @SerializedName("end_time")
    private String end_time;
    @SerializedName("img_url")
    private String img_url;

    public void setAssociation_id(int association_id) {
        this.association_id = association_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
