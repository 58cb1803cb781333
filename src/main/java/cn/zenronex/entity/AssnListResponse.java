/*
 * Parses a list response: code and detail come from BaseResponse, and "data" is an object that
 * wraps the "list" array of rows. Gson fills the private fields by reflection. A key missing from
 * the JSON leaves its field at the default, so getData or getList can return null. Callers must
 * check both levels before iterating.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssnListResponse extends BaseResponse {

    @SerializedName("data")
    private AssnListResponseData data;

    public AssnListResponseData getData() {
        return data;
    }

    /**
     * Sits between "data" and "list", so the JSON nesting is data.list, not a bare array under
     * data.
     */
    public static class AssnListResponseData {

        @SerializedName("list")
        private ArrayList<AssnResponseData> list;

        public ArrayList<AssnResponseData> getList() {
            return list;
        }

        /**
         * MyAssnResponse.MyAssnResponseData extends this row type. Changing a field or key here
         * changes what that subclass reads too.
         */
        public static class AssnResponseData {

            /**
             * aid and the two counts are ints and read 0 when absent. The String fields read null.
             */
            @SerializedName("aid")
            private int aid;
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

            public int getAid() {
                return aid;
            }
        }
    }
}
