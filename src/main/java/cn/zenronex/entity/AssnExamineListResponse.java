/*
 * Gson model for a response whose "data" member is a list of pending examine entries. Each entry
 * holds aid and uid ids, ar_username, causes, an avatar URL, a mobile number and a profession.
 * Entries implement Serializable so one can be passed whole between screens through an Intent or
 * Bundle.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AssnExamineListResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<AssnExamineListResponseData> data;

    public ArrayList<AssnExamineListResponseData> getData() {
        return data;
    }

    public static class AssnExamineListResponseData implements Serializable {

        /**
         * The aid and uid fields become 0 when their keys are absent, because Gson does not set
         * missing primitives.
         */
        @SerializedName("aid")
        private int aid;
        @SerializedName("uid")
        private int uid;
        @SerializedName("ar_username")
        private String ar_username;
        @SerializedName("causes")
        private String causes;
        @SerializedName("avatar_url")
        private String avatar_url;
        /**
         * mobile_no is kept as a String, so any leading zeros or symbols in the JSON value are
         * preserved.
         */
        @SerializedName("mobile_no")
        private String mobile_no;
        @SerializedName("profession")
        private String profession;

        public int getAid() {
            return aid;
        }

        public int getUid() {
            return uid;
        }

        public String getAr_username() {
            return ar_username;
        }

        public String getCauses() {
            return causes;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getProfession() {
            return profession;
        }
    }
}
