/*
 * Gson model for a response whose "data" member is a list of ad entries, each holding an image
 * URL, a target URL and a title, on top of the fields inherited from BaseResponse. Gson fills the
 * fields by reflection, since there are no setters.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<AdResponseData> data;

    /**
     * Returns null when the JSON has no "data" member, because Gson then leaves the field unset.
     */
    public ArrayList<AdResponseData> getData() {
        return data;
    }

    public static class AdResponseData {

        @SerializedName("ad_image_url")
        private String ad_image_url;
        @SerializedName("ad_url")
        private String ad_url;
        @SerializedName("title")
        private String title;

        public String getAd_image_url() {
            return ad_image_url;
        }

        public String getAd_url() {
            return ad_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
