/*
 * Request that adds a platform string to BaseRequest; it is null until setPlatform is called.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class UpdateRequest extends BaseRequest {

    @SerializedName("platform")
    private String platform;

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
