/*
 * Holds one task row parsed from JSON: owner and courier ids, two status strings, description and
 * destination, a share_url, contact data, two fees, the creation time in two forms and a nested
 * time object. Gson fills the private fields through their @SerializedName keys. Only getters
 * exist, so a parsed instance is read-only. Keys missing from the JSON leave fields at their
 * defaults: null for strings and time, 0 for oid and both fees.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class MyTaskResponseData {

    @SerializedName("oid")
    private int oid;
    /**
     * owner_id and courier_id are strings while oid is an int. Comparing them with numeric ids
     * needs a conversion.
     */
    @SerializedName("owner_id")
    private String owner_id;
    @SerializedName("courier_id")
    private String courier_id;
    @SerializedName("status")
    private String status;
    /**
     * status and order_status are separate keys, both kept as raw strings. This class does not map
     * them to any fixed set of values.
     */
    @SerializedName("order_status")
    private String order_status;
    @SerializedName("description")
    private String description;
    @SerializedName("destination")
    private String destination;
    @SerializedName("share_url")
    private String share_url;
    @SerializedName("avatar_url")
    private String avatar_url;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("courier_avatar_url")
    private String courier_avatar_url;
    @SerializedName("courier_nickname")
    private String courier_nickname;
    @SerializedName("courier_mobile_no")
    private String courier_mobile_no;
    @SerializedName("alt_phone")
    private String alt_phone;
    /**
     * Both fees are floats parsed from a JSON number. A value such as 12.5 is stored exactly, but
     * most decimal amounts are held only as the nearest float.
     */
    @SerializedName("total_fee")
    private float total_fee;
    @SerializedName("fee")
    private float fee;
    @SerializedName("created_at")
    private String created_at;
    /**
     * created_at_desc is a second string beside created_at. Neither is parsed into a date here.
     */
    @SerializedName("created_at_desc")
    private String created_at_desc;
    /**
     * time is a nested object. When its key is absent, getTime returns null, so callers must check
     * before reading it.
     */
    @SerializedName("time")
    private TimeData time;

    public int getOid() {
        return oid;
    }

    public String getOwner_id() {
        return owner_id;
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

    public String getShare_url() {
        return share_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCourier_avatar_url() {
        return courier_avatar_url;
    }

    public String getCourier_nickname() {
        return courier_nickname;
    }

    public String getCourier_mobile_no() {
        return courier_mobile_no;
    }

    public String getAlt_phone() {
        return alt_phone;
    }

    public float getTotal_fee() {
        return total_fee;
    }

    public float getFee() {
        return fee;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_at_desc() {
        return created_at_desc;
    }

    public TimeData getTime() {
        return time;
    }

    /**
     * Holds new_time, accepted_time, finish_time and completed_time as strings. Any of them is
     * null when its key is missing.
     */
    public static class TimeData {

        @SerializedName("new_time")
        private String new_time;
        @SerializedName("accepted_time")
        private String accepted_time;
        @SerializedName("finish_time")
        private String finish_time;
        @SerializedName("completed_time")
        private String completed_time;

        public String getNew_time() {
            return new_time;
        }

        public String getAccepted_time() {
            return accepted_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public String getCompleted_time() {
            return completed_time;
        }
    }
}
