/*
 * Request body for publishing a task with a description, destination, contact phone and two
 * amounts, paid through the given pay_id and confirmed with the payment password and token.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TaskPublishRequest extends BaseRequest{

    @SerializedName("description")
    private String description;
    @SerializedName("destination")
    private String destination;
    /**
     * Amounts are floats, so Gson writes them with a decimal point (a fee of 5 goes out as 5.0),
     * and a value such as 0.1 is held only as the nearest float.
     */
    @SerializedName("fee")
    private float fee;
    @SerializedName("goods_fee")
    private float goods_fee;
    @SerializedName("pay_id")
    private int pay_id;
    @SerializedName("pay_password")
    private String pay_password;
    @SerializedName("phone")
    private String phone;
    @SerializedName("token")
    private String token;

    public String getDescription() {
        return description;
    }

    public String getDestination() {
        return destination;
    }

    public float getFee() {
        return fee;
    }

    public float getGoods_fee() {
        return goods_fee;
    }

    public int getPay_id() {
        return pay_id;
    }

    public String getPay_password() {
        return pay_password;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    /**
     * The int overload widens to float, so setFee(5) stores 5.0f, and ints above 16,777,216 may
     * round to a nearby float.
     */
    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setGoods_fee(float goods_fee) {
        this.goods_fee = goods_fee;
    }

    /**
     * Widens the same way as setFee(int), so setGoods_fee(3) stores 3.0f.
     */
    public void setGoods_fee(int goods_fee) {
        this.goods_fee = goods_fee;
    }

    public void setPay_id(int pay_id) {
        this.pay_id = pay_id;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
