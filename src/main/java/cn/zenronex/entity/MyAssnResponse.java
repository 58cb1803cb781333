/*
 * Parses a response whose "data" is an array of MyAssnResponseData rows.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyAssnResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<MyAssnResponseData> data;

    public ArrayList<MyAssnResponseData> getData() {
        return data;
    }

    /**
     * An association in the list, with the user's level in it.
     */
    public static class MyAssnResponseData extends AssnListResponse.AssnListResponseData.AssnResponseData {

        /**
         * level is the only field added to the inherited row fields. It reads 0 when the key is
         * absent.
         */
        @SerializedName("level")
        private int level;

        public int getLevel() {
            return level;
        }
    }
}
