/*
 * Parses a response whose "data" is an array of rows, each holding a name, a content and a
 * created_at string. getData returns null if "data" is absent.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessageResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<MessageResponseData> data;

    public ArrayList<MessageResponseData> getData() {
        return data;
    }

    /**
     * created_at is kept as the raw string from the JSON and is not parsed into a date.
     */
    public static class MessageResponseData {

        @SerializedName("name")
        private String name;
        @SerializedName("content")
        private String content;
        @SerializedName("created_at")
        private String created_at;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
