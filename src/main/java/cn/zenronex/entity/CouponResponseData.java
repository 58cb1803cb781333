/*
 * Holds one coupon record as eleven private fields, each with a getter and a setter that return or
 * store the value unchanged, with no validation or derived values. Several fields use snake_case
 * names, and no @SerializedName is present, so any name-based JSON mapping reads and writes keys
 * spelled exactly like the fields.
 */
package cn.zenronex.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes one from the class
 * shape. Adding, removing or retyping a field changes that ID, and serialized copies made with the
 * earlier shape then fail to deserialize.
 */
public class CouponResponseData implements Serializable {
    private String coupon_code;
    private int coupon_id;
    private String created_at;
    /**
     * min_price and price are int, so they hold whole numbers only and cannot hold a fractional
     * amount.
     */
    private int min_price;
    /**
     * overdue, receive and status stay raw strings with no parsing or enum check here, so callers
     * compare the text themselves.
     */
    private String overdue;
    private int price;
    private String receive;
    private String status;
    private int uid;
    private String updated_at;
    private int user_coupon_id;

    public String getCoupon_code() {
        return coupon_code;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getMin_price() {
        return min_price;
    }

    public String getOverdue() {
        return overdue;
    }

    public int getPrice() {
        return price;
    }

    public String getReceive() {
        return receive;
    }

    public String getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_coupon_id(int user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }
}
