/*
 * Serializable bean holding a url, title, name and a request flag; every field can be read and
 * written. Gson maps each field to the key of the same name.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebBean implements Serializable {

    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;
    /**
     * A boolean, so it reads false when unset or when the JSON omits it.
     */
    @SerializedName("request")
    private boolean request;
    @SerializedName("name")
    private String name;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequest() {
        return request;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public void setName(String name) {
        this.name = name;
    }
}
