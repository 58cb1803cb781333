/*
 * Parses a member list response. Unlike AssnListResponse, "data" here is directly a JSON array of
 * member rows, with no wrapping object. If the key is absent, getData returns null.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssnMemberListResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<AssnMemberResponseData> data;

    public ArrayList<AssnMemberResponseData> getData() {
        return data;
    }

    /**
     * One member row. It holds uid and level as ints, and nickname, realname, avatar_url,
     * mobile_no and openid as strings. All are read-only after parsing.
     */
    public static class AssnMemberResponseData {

        @SerializedName("uid")
        private int uid;
        @SerializedName("level")
        private int level;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("realname")
        private String realname;
        @SerializedName("avatar_url")
        private String avatar_url;
        @SerializedName("mobile_no")
        private String mobile_no;
        /**
         * The Java field is openId while the JSON key is "openid". The annotation maps the key, so
         * renaming the field is safe but changing the annotation value is not.
         */
        @SerializedName("openid")
        private String openId;

        public int getUid() {
            return uid;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getOpenId() {
            return openId;
        }
    }
}
