/*
 * Request body carrying a log string and a token. @SerializedName pins the JSON keys "log" and
 * "token", so the Java fields can be renamed without changing the wire format.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class CrashRequest extends BaseRequest {
    //log 日志信息 token 用户token

    @SerializedName("log")
    private String log;
    @SerializedName("token")
    private String token;

    public String getLog() {
        return log;
    }

    public String getToken() {
        return token;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
