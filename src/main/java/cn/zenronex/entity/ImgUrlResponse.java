/*
 * Response carrying thumb_url and url directly on the response object, not nested under a data
 * field as in the list responses.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ImgUrlResponse extends BaseResponse {
    @SerializedName("thumb_url")
    private String thumb_url;
    @SerializedName("url")
    private String url;

    public String getThumb_url() {
        return thumb_url;
    }

    public String getUrl() {
        return url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
