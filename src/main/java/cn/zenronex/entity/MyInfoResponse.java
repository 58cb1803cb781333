/*
 * Parses a profile response: code and detail plus a "data" object of user fields read through
 * getters.
 */
package cn.zenronex.entity;

public class MyInfoResponse extends BaseResponse {

    private MyInfo data;

    public MyInfo getData() {
        return data;
    }

    public static class MyInfo {
        /**
         * uid is a String here, unlike the int uid in AssnMemberListResponse rows.
         */
        private String uid;
        private String openid;
        private String avatar_url;
        private String nickname;
        private String introduction;
        /**
         * auth, is_alipay and is_paypassword are plain ints. Each reads 0 when its key is missing.
         */
        private int auth;
        private int is_alipay;
        private int is_paypassword;

        public String getUid() {
            return uid;
        }

        public String getOpenid() {
            return openid;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getAuth() {
            return auth;
        }

        public int getIs_alipay() {
            return is_alipay;
        }

        public int getIs_paypassword() {
            return is_paypassword;
        }
    }
}
