/*
 * Gson model for a response whose "data" member is a list of activity entries, each with a title,
 * aname, view count, start and end time strings, an image URL and an avatar URL. There are no
 * setters, so Gson fills the values by reflection.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AssnActivityResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<AssnActivityResponseData> data;

    public ArrayList<AssnActivityResponseData> getData() {
        return data;
    }

    /**
     * Implements Serializable, so one whole entry can be written with Java serialization, for
     * example as an Intent or Bundle extra.
     */
    public static class AssnActivityResponseData implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("aname")
        private String aname;
        /**
         * Holds 0 when the JSON has no "view_num" key, because Gson leaves an absent primitive at
         * its default.
         */
        @SerializedName("view_num")
        private int view_num;
        @SerializedName("start_time")
        private String start_time;
        @SerializedName("end_time")
        private String end_time;
        @SerializedName("img_url")
        private String img_url;
        @SerializedName("avatar_url")
        private String avatar_url;

        public String getTitle() {
            return title;
        }

        public String getAname() {
            return aname;
        }

        public int getView_num() {
            return view_num;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }
}
