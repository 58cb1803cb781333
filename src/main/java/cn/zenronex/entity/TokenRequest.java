/*
 * Request whose token is fixed at construction; there is no setter to change it later.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TokenRequest extends BaseRequest {

    @SerializedName("token")
    private String token;

    public TokenRequest(String token) {
        this.token = token;
    }
}
