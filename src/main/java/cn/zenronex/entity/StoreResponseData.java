/*
 * Describes one store as the server sends it: identifiers, owner and college, opening hours, money
 * figures kept as text, counters and status codes. Each field maps to the JSON key of the same
 * name. The class implements Serializable, so a whole record can be written with Java
 * serialization in one object.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreResponseData implements Serializable{
    /**
     * Gson fills these fields by reflection, so the setters are needed only by code that builds or
     * edits a record by hand.
     */
    @SerializedName("address")
    private String address;
    /**
     * cid, college_id, shop_id and uid are ints, so any of these keys missing from the JSON reads
     * back as 0, which looks the same as a real id of 0.
     */
    @SerializedName("cid")
    private int cid;
    /**
     * Times stay as raw strings and nothing here parses them, so a caller comparing open and close
     * times has to parse them first.
     */
    @SerializedName("close_time")
    private String close_time;
    @SerializedName("college_id")
    private int college_id;
    @SerializedName("college_name")
    private String college_name;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("description")
    private String description;
    /**
     * income, min_goods_amount, service_rate and shipping_fee are strings. Gson reads a JSON
     * number such as 3.5 into the string "3.5", so parse it into a number before doing arithmetic.
     */
    @SerializedName("income")
    private String income;
    @SerializedName("min_goods_amount")
    private String min_goods_amount;
    @SerializedName("open_time")
    private String open_time;
    /**
     * These counters are ints, so a fractional JSON value such as 1.5 makes Gson fail with a parse
     * error.
     */
    @SerializedName("sale_count")
    private int sale_count;
    @SerializedName("service_rate")
    private String service_rate;
    @SerializedName("shipping_fee")
    private String shipping_fee;
    @SerializedName("shop_click_count")
    private int shop_click_count;
    @SerializedName("shop_favorite_count")
    private int shop_favorite_count;
    @SerializedName("shop_id")
    private int shop_id;
    /**
     * shop_img and url are kept exactly as received, and nothing here checks that they are
     * well-formed addresses.
     */
    @SerializedName("shop_img")
    private String shop_img;
    @SerializedName("shop_name")
    private String shop_name;
    /**
     * shop_status, shop_type and top are numeric codes whose meanings this class does not define;
     * it only stores them.
     */
    @SerializedName("shop_status")
    private int shop_status;
    @SerializedName("shop_type")
    private int shop_type;
    @SerializedName("top")
    private int top;
    @SerializedName("uid")
    private int uid;
    @SerializedName("updated_at")
    private String updated_at;
    @SerializedName("url")
    private String url;

    /**
     * The accessors below are plain field reads and writes with no checks, so null strings pass
     * through unchanged.
     */
    public String getAddress() {
        return address;
    }

    public int getCid() {
        return cid;
    }

    public String getClose_time() {
        return close_time;
    }

    public int getCollege_id() {
        return college_id;
    }

    public String getCollege_name() {
        return college_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getIncome() {
        return income;
    }

    public String getMin_goods_amount() {
        return min_goods_amount;
    }

    public String getOpen_time() {
        return open_time;
    }

    public int getSale_count() {
        return sale_count;
    }

    public String getService_rate() {
        return service_rate;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public int getShop_click_count() {
        return shop_click_count;
    }

    public int getShop_favorite_count() {
        return shop_favorite_count;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_img() {
        return shop_img;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getShop_status() {
        return shop_status;
    }

    public int getShop_type() {
        return shop_type;
    }

    public int getTop() {
        return top;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setMin_goods_amount(String min_goods_amount) {
        this.min_goods_amount = min_goods_amount;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setSale_count(int sale_count) {
        this.sale_count = sale_count;
    }

    public void setService_rate(String service_rate) {
        this.service_rate = service_rate;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setShop_click_count(int shop_click_count) {
        this.shop_click_count = shop_click_count;
    }

    public void setShop_favorite_count(int shop_favorite_count) {
        this.shop_favorite_count = shop_favorite_count;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
