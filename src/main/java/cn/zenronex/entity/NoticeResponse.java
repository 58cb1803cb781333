/*
 * Parses a response whose "data" object holds a papers string and a url string. getData returns
 * null if "data" is absent, and either inner getter returns null if its key is missing.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class NoticeResponse extends BaseResponse {

    @SerializedName("data")
    private NoticeResponseData data;

    public NoticeResponseData getData() {
        return data;
    }

    public static class NoticeResponseData {

        @SerializedName("papers")
        private String papers;
        @SerializedName("url")
        private String url;

        public String getPapers() {
            return papers;
        }

        public String getUrl() {
            return url;
        }
    }
}
