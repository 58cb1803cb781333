package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyAssnResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<MyAssnResponseData> data;

    public ArrayList<MyAssnResponseData> getData() {
        return data;
    }

    public static class MyAssnResponseData {

        @SerializedName("aid")
        private int aid;
        @SerializedName("level")
        private int level;
        @SerializedName("aname")
        private String aname;
        @SerializedName("leader")
        private String leader;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("member_number")
        private int member_number;
        @SerializedName("activity_count")
        private int activity_count;
        @SerializedName("label")
        private String label;
        @SerializedName("avatar_url")
        private String avatar_url;

        public int getAid() {
            return aid;
        }

        public int getLevel() {
            return level;
        }

        public String getAname() {
            return aname;
        }

        public String getLeader() {
            return leader;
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
    }
}
