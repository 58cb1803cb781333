/*
 * Request body holding one int under the key "number". It is sent as 0 if never set.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class HotRequest extends BaseRequest {

    @SerializedName("number")
    private int number;

    public void setNumber(int number) {
        this.number = number;
    }
}
