/*
 * Holds one published topic as received: its id, type and text, a cover image and thumbnail plus
 * lists of originals and thumbnails, view, comment and like counts, and the creation time both as
 * raw text and as a descriptive string. It also carries the poster's openid, nickname and avatar,
 * a favorited flag and coordinates. With no annotations, JSON keys line up with the field names
 * under default naming. toString prints every field for logging.
 */
package cn.zenronex.entity;

import java.io.Serializable;
import java.util.List;

public class TopicResponseData implements Serializable {

	

	//发布id
	private  int tid;
	//发布类型
	private  String  type;
	//发布内容
	private String content;
	//发布封面图
	private  String  img;
	//发布缩略图
	private String  thumb;
	//观看次数
	private int view_num;
	//评论数
	private int  comment_num;
	//赞数
	private int  favourites_count;
	//创建日期
	private String created_at;
	//openid
	private String openid;
	//用户名称
	private String nickname;
	//头像地址
	private String avatar_url;
	//是否收藏
	private int  favorited;
	//创建时间
	private String created_at_desc;
	//缩略图
	private List<String> thumbs;
	//原图
	private List<String> imgs;
	//纬度
	private double latitude;
	//经度
	private double longitude;
	/**
	 * Explicit no-argument constructor; every field starts at null, 0 or 0.0 until it is set or
	 * read in.
	 */
	public TopicResponseData() {
		super();
	}

	public String getAvatar_url() {
		return avatar_url;
	}

	public int getComment_num() {
		return comment_num;
	}

	public String getContent() {
		return content;
	}

	public String getCreated_at() {
		return created_at;
	}

	/**
	 * A second, descriptive form of the creation time, kept as text next to created_at; nothing
	 * here derives one from the other.
	 */
	public String getCreated_at_desc() {
		return created_at_desc;
	}

	/**
	 * The favorited flag is an int rather than a boolean, and nothing in this class gives meaning
	 * to its values.
	 */
	public int getFavorited() {
		return favorited;
	}

	public int getFavourites_count() {
		return favourites_count;
	}

	public String getImg() {
		return img;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes show up in this record; null if
	 * it was never set.
	 */
	public List<String> getImgs() {
		return imgs;
	}

	/**
	 * Latitude and longitude default to 0.0 when the data carries none, which cannot be told apart
	 * from a real point at 0,0.
	 */
	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOpenid() {
		return openid;
	}

	public String getThumb() {
		return thumb;
	}

	public List<String> getThumbs() {
		return thumbs;
	}

	public int getTid() {
		return tid;
	}

	public String getType() {
		return type;
	}

	public int getView_num() {
		return view_num;
	}

	public void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	public void setComment_num(int comment_num) {
		this.comment_num = comment_num;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public void setCreated_at_desc(String created_at_desc) {
		this.created_at_desc = created_at_desc;
	}

	public void setFavorited(int favorited) {
		this.favorited = favorited;
	}

	public void setFavourites_count(int favourites_count) {
		this.favourites_count = favourites_count;
	}

	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * Keeps the list that was passed in, not a copy.
	 */
	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setThumbs(List<String> thumbs) {
		this.thumbs = thumbs;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setView_num(int view_num) {
		this.view_num = view_num;
	}

	@Override
	public String toString() {
		// Builds the text by plain concatenation, so a null string shows as content='null' and
		// lists print through their own toString, e.g. imgs=[a, b]; longitude comes before
		// latitude here, the reverse of the field order.
		return "TopicResponseData{" +
				"tid=" + tid +
				", type='" + type + '\'' +
				", content='" + content + '\'' +
				", img='" + img + '\'' +
				", thumb='" + thumb + '\'' +
				", view_num=" + view_num +
				", comment_num=" + comment_num +
				", favourites_count=" + favourites_count +
				", created_at='" + created_at + '\'' +
				", openid='" + openid + '\'' +
				", nickname='" + nickname + '\'' +
				", avatar_url='" + avatar_url + '\'' +
				", favorited=" + favorited +
				", created_at_desc='" + created_at_desc + '\'' +
				", longitude=" + longitude +
				", latitude=" + latitude +
				", imgs=" + imgs +
				", thumbs=" + thumbs +
				'}';
	}
}
