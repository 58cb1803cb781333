/*
 * Gson target for a response whose "data" is a JSON array, each element read into
 * RecommendResponseData with img, and_url and url strings.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecommendResponse extends BaseResponse {

    /**
     * Left null when the JSON has no "data" key, so callers must check before iterating.
     */
    @SerializedName("data")
    private ArrayList<RecommendResponseData> data;

    public ArrayList<RecommendResponseData> getData() {
        return data;
    }

    public static class RecommendResponseData {

        /**
         * Each of the three strings stays null when its key is absent; there are no setters, so
         * values are only ever set by Gson.
         */
        @SerializedName("img")
        private String img;
        @SerializedName("and_url")
        private String and_url;
        @SerializedName("url")
        private String url;

        public String getImg() {
            return img;
        }

        public String getAnd_url() {
            return and_url;
        }

        public String getUrl() {
            return url;
        }
    }
}
