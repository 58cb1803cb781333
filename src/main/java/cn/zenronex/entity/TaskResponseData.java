/*
 * Read-only Gson target for one order row: oid, openid, courier_id, two status strings,
 * description, destination, fee and a created_at_desc string. Serializable lets an instance be
 * handed to another screen as an extra.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TaskResponseData implements java.io.Serializable {

    @SerializedName("oid")
    private int oid;
    @SerializedName("openid")
    private String openid;
    @SerializedName("courier_id")
    private String courier_id;
    /**
     * status and order_status are separate keys read as raw strings; nothing here converts or
     * checks them.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("order_status")
    private String order_status;
    @SerializedName("description")
    private String description;
    @SerializedName("destination")
    private String destination;
    /**
     * A float keeps about seven significant digits, so a JSON decimal is stored as the nearest
     * float value.
     */
    @SerializedName("fee")
    private float fee;
    /**
     * Kept as the server's string; nothing here parses it into a date.
     */
    @SerializedName("created_at_desc")
    private String created_at_desc;

    public int getOid() {
        return oid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getCourier_id() {
        return courier_id;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getDescription() {
        return description;
    }

    public String getDestination() {
        return destination;
    }

    public float getFee() {
        return fee;
    }

    public String getCreated_at_desc() {
        return created_at_desc;
    }
}
