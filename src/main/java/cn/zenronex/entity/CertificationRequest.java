/*
 * Request body carrying a name, an id_number and a token, each written under its @SerializedName
 * key. String fields left unset stay null.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class CertificationRequest extends BaseRequest {

    @SerializedName("name")
    private String name;
    @SerializedName("id_number")
    private String id_number;
    @SerializedName("token")
    private String token;

    public void setName(String name) {
        this.name = name;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
