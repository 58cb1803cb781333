/*
 * Holds one record of seventeen fields: ids, category, content, contact and nickname text,
 * timestamps, and image links in both single-string and list forms. Getters and setters pass
 * values through unchanged. Nothing keeps img in step with imgs, or thumb with thumbs.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so any change to the fields makes earlier
 * serialized copies unreadable.
 */
public class LostResponseData implements Serializable {

    @SerializedName("avatar_url")
    private String avatar_url;
    @SerializedName("cat_id")
    private int cat_id;
    @SerializedName("cat_name")
    private String cat_name;
    @SerializedName("college_id")
    private int college_id;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String created_at;
    private String img;
    /**
     * Declared as List, so Java serialization of this object works only if the concrete lists
     * stored here are themselves Serializable. Otherwise writing throws NotSerializableException.
     */
    private List<String> imgs;
    /**
     * Same name and int type as LostDeleteRequest's loss_id, so a record's value can be copied
     * straight into that request.
     */
    @SerializedName("loss_id")
    private int loss_id;
    /**
     * A String, so any formatting such as a leading plus sign or zeros is kept verbatim.
     */
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("nickname")
    private String nickname;
    private String thumb;
    private List<String> thumbs;
    /**
     * type and type_desc are independent strings, and no mapping between them exists here.
     */
    @SerializedName("type")
    private String type;
    private String type_desc;
    @SerializedName("uid")
    private int uid;
    @SerializedName("url")
    private String url;

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public int getCollege_id() {
        return college_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getLoss_id() {
        return loss_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public String getType() {
        return type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public int getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setLoss_id(int loss_id) {
        this.loss_id = loss_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
