/*
 * One entry of a list: desc, ds_id, logo_url, min_price and name, each with a getter and setter
 * that pass the value through unchanged.
 */
package cn.zenronex.entity;

public class DriverListResponseData {

    private String desc;
    /**
     * Same name and int type as the ds_id in DriverDetailsRequest, so an entry's value can be set
     * directly on that request.
     */
    private int ds_id;
    private String logo_url;
    /**
     * An int, so only whole amounts fit.
     */
    private int min_price;
    private String name;

    public String getDesc() {
        return desc;
    }

    public int getDs_id() {
        return ds_id;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public int getMin_price() {
        return min_price;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDs_id(int ds_id) {
        this.ds_id = ds_id;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public void setName(String name) {
        this.name = name;
    }
}
