/*
 * Gson model for a response whose "data" object describes one association: aname, introduction,
 * member and activity counts, label, avatar URL and uid. Fields are read-only after Gson fills
 * them.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class AssnDetailResponse extends BaseResponse {

    @SerializedName("data")
    private AssnDetailResponseData data;

    /**
     * Returns null when the response carries no "data" object.
     */
    public AssnDetailResponseData getData() {
        return data;
    }

    public static class AssnDetailResponseData {

        @SerializedName("aname")
        private String aname;
        @SerializedName("introduction")
        private String introduction;
        /**
         * The member_number, activity_count and uid fields default to 0 when their keys are
         * missing, so a 0 here cannot be told apart from an absent value.
         */
        @SerializedName("member_number")
        private int member_number;
        @SerializedName("activity_count")
        private int activity_count;
        @SerializedName("label")
        private String label;
        @SerializedName("avatar_url")
        private String avatar_url;
        @SerializedName("uid")
        private int uid;

        public String getAname() {
            return aname;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getMember_number() {
            return member_number;
        }

        public int getActivity_count() {
            return activity_count;
        }

        public String getLabel() {
            return label;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getUid() {
            return uid;
        }
    }
}
