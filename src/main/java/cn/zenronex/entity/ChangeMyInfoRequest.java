/*
 * Request body carrying a token with a new nickname and introduction, each under its
 * @SerializedName key. A string that is never set stays null, and a Gson instance with default
 * settings omits it from the JSON.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class ChangeMyInfoRequest extends BaseRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("introduction")
    private String introduction;

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
