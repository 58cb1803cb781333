/*
 * Gson request body that adds num, page and token to whatever BaseRequest carries, with each JSON
 * key fixed by @SerializedName.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class MessageRequest extends BaseRequest {

    @SerializedName("num")
    private int num;
    @SerializedName("page")
    private int page;
    /**
     * Stays null until set, and Gson leaves null fields out by default, so an unset token sends no
     * key at all.
     */
    @SerializedName("token")
    private String token;

    public int getNum() { return num; }

    public int getPage() { return page; }

    public String getToken() { return token; }

    public void setNum(int num) { this.num = num; }

    public void setPage(int page) { this.page = page; }

    public void setToken(String token) { this.token = token; }
}
