/*
 * Reads the same data and open keys as PushBean, but data is a string here, so a JSON object under
 * data makes Gson throw when parsing.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class PushOpenBean  {

    @SerializedName("data")
    private String data;
    @SerializedName("open")
    private String open;

    public String getData() {
        return data;
    }

    public String getOpen() {
        return open;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOpen(String open) {
        this.open = open;
    }
}
