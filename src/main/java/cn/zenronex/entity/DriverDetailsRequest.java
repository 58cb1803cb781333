/*
 * Request holder for ds_id and token. It has no @SerializedName, so name-based serialization uses
 * the field names themselves as keys.
 */
package cn.zenronex.entity;

public class DriverDetailsRequest extends BaseRequest {

    //作用:获取驾校详情.
    //ds_id:驾校id
    //token:用户登录成功后返回的令牌
    private int ds_id;
    private String token;

    public int getDs_id() {
        return ds_id;
    }

    public String getToken() {
        return token;
    }

    public void setDs_id(int ds_id) {
        this.ds_id = ds_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
