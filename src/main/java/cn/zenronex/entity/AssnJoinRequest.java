/*
 * Request body sent to join by association_id: a token, a free-text causes, a mobile_no, an
 * ar_username and a profession. Gson writes each field under its @SerializedName key.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class AssnJoinRequest extends BaseRequest {

    /**
     * association_id is an int and is always written, as 0 if unset. The String fields stay null
     * until set, and a Gson instance with default settings leaves null fields out of the JSON.
     */
    @SerializedName("association_id")
    private int association_id;
    @SerializedName("token")
    private String token;
    @SerializedName("causes")
    private String causes;
    @SerializedName("mobile_no")
    private String mobile_no;
    @SerializedName("ar_username")
    private String ar_username;
    @SerializedName("profession")
    private String profession;

    public void setAssociation_id(int association_id) {
        this.association_id = association_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCauses(String causes) {
        this.causes = causes;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setAr_username(String ar_username) {
        this.ar_username = ar_username;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
