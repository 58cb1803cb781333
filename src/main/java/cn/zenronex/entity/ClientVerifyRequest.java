/*
 * Request body describing the client: os, brand, plateform, version and mid, all strings under
 * their @SerializedName keys.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ClientVerifyRequest extends BaseRequest {

    @SerializedName("os")
    private String os;
    @SerializedName("brand")
    private String brand;
    /**
     * The field and key are both spelled "plateform". Changing either spelling changes the JSON
     * key that is sent.
     */
    @SerializedName("plateform")
    private String plateform;
    @SerializedName("version")
    private String version;
    /**
     * mid can hold the value that ClienVerifyResponse.getMid returned.
     */
    @SerializedName("mid")
    private String mid;

    public void setOs(String os) {
        this.os = os;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPlateform(String plateform) {
        this.plateform = plateform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
