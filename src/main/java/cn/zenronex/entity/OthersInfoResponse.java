/*
 * Response whose data key holds one profile object, which Gson parses into the inner OthersInfo
 * class. No field carries @SerializedName, so each JSON key must match the Java field name
 * exactly, underscores included; a missing numeric key leaves 0 and a missing string leaves null.
 */
package cn.zenronex.entity;

public class OthersInfoResponse extends BaseResponse {

    private OthersInfo data;

    public OthersInfo getData() {
        return data;
    }

    public void setData(OthersInfo data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so each instance belongs to an enclosing OthersInfoResponse; it is
     * a plain holder, and its setters accept any value without checks.
     */
    public class OthersInfo {

        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes
         * String, a number Double, an object a map, and null stays null; callers must check the
         * type before use.
         */
        private Object avatar_url;
        /**
         * The birth date is kept as three separate ints, and nothing here checks that they form a
         * real date.
         */
        private int birth_year;
        private int birth_month;
        private int birth_day;
        private int enrollment_year;
        private int uid;
        private String nickname;
        private int gender;
        /**
         * An int rather than a boolean, so any number the server sends is kept as it is.
         */
        private int is_merchant;
        private int integral;
        private String introduction;
        private int favourites_count;

        public Object getAvatar_url() {
            return avatar_url;
        }

        public int getBirth_year() {
            return birth_year;
        }

        public int getBirth_month() {
            return birth_month;
        }

        public int getBirth_day() {
            return birth_day;
        }

        public int getEnrollment_year() {
            return enrollment_year;
        }

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public int getGender() {
            return gender;
        }

        public int getIs_merchant() {
            return is_merchant;
        }

        public int getIntegral() {
            return integral;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getFavourites_count() {
            return favourites_count;
        }

        public void setAvatar_url(Object avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setBirth_year(int birth_year) {
            this.birth_year = birth_year;
        }

        public void setBirth_month(int birth_month) {
            this.birth_month = birth_month;
        }

        public void setBirth_day(int birth_day) {
            this.birth_day = birth_day;
        }

        public void setEnrollment_year(int enrollment_year) {
            this.enrollment_year = enrollment_year;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIs_merchant(int is_merchant) {
            this.is_merchant = is_merchant;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setFavourites_count(int favourites_count) {
            this.favourites_count = favourites_count;
        }
    }
}
