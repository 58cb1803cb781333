/*
 * Parses a response whose "data" object holds realname and id_number, both as strings. If "data"
 * is missing, getData returns null, so callers must check it before reading the fields.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class CertificationinfoResponse extends BaseResponse {

    @SerializedName("data")
    private CertificationinfoResponseData data;

    public CertificationinfoResponseData getData() {
        return data;
    }

    /**
     * Two read-only fields filled by Gson. Either reads null when its key is absent.
     */
    public static class CertificationinfoResponseData {

        @SerializedName("realname")
        private String realname;
        @SerializedName("id_number")
        private String id_number;

        public String getRealname() {
            return realname;
        }

        public String getId_number() {
            return id_number;
        }
    }
}
