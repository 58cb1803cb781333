/*
 * Parses a payload whose "data" object carries an int "num". It does not extend BaseResponse, so
 * no code or detail are read. getData returns null if "data" is missing.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class PushThroughBean {

    @SerializedName("data")
    private PushTask data;

    public PushTask getData() {
        return data;
    }

    public static class PushTask {

        @SerializedName("num")
        private int num;

        public int getNum() {
            return num;
        }
    }
}
