/*
 * Gson model of a push payload: data is a nested object carrying an id, and open is a string.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class PushBean  {

    @SerializedName("data")
    private PushTask data;
    @SerializedName("open")
    private String open;

    public PushTask getData() {
        return data;
    }

    public String getOpen() {
        return open;
    }

    public void setData(PushTask data) {
        this.data = data;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    /**
     * Holds the nested data object; only its id key is read, and Gson ignores any other keys in
     * it.
     */
    public class PushTask {

        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
