/*
 * Parses a response whose "data" is an array of DataBean rows, each with a url, a goods_name and a
 * goods_thumb string. getData returns null when the key is absent, and any missing key inside a
 * row leaves that getter returning null.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HotResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("url")
        private String url;
        @SerializedName("goods_name")
        private String goods_name;
        @SerializedName("goods_thumb")
        private String goods_thumb;

        public String getUrl() {
            return url;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }
    }
}
