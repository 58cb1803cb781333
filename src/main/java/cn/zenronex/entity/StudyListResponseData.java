/*
 * One study summary that Gson reads from keys equal to the field names.
 */
package cn.zenronex.entity;

public class StudyListResponseData {
    private int edu_id;
    private String name;
    private String desc;
    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a number such as 12 becomes the
     * Double 12.0, a string stays a String and null stays null. Callers must check the type before
     * using it.
     */
    private Object min_price;
    private String logo_url;

    public String getDesc() {
        return desc;
    }

    public int getEdu_id() {
        return edu_id;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public Object getMin_price() {
        return min_price;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEdu_id(int edu_id) {
        this.edu_id = edu_id;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setMin_price(Object min_price) {
        this.min_price = min_price;
    }

    public void setName(String name) {
        this.name = name;
    }
}
