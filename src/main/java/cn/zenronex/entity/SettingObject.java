/*
 * Holds one integer setting flag read from JSON, and the object can be written with Java
 * serialization.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingObject implements Serializable{
    public SettingObject() {
    }

    /**
     * Stays 0 when the JSON leaves this key out.
     */
    @SerializedName("isMessage")
    private int isMessage;

    public int getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(int isMessage) {
        this.isMessage = isMessage;
    }

   }
