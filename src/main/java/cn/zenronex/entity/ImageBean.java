/*
 * Carries metadata for one image: id, title, file path, bucket, MIME type, creation and
 * modification dates, two thumbnail paths, size, location, orientation and length. It has no Gson
 * annotations and is filled through setters. Only the three paths and orientation have getters.
 */
package cn.zenronex.entity;

public class ImageBean {

    private long id;
    private String title;
    private String originalPath;
    /**
     * bucketId is the same key that BucketBean compares in equals and hashCode.
     */
    private String bucketId;
    private String bucketDisplayName;
    private String mimeType;
    private long createDate;
    private long modifiedDate;
    /**
     * The two thumbnail paths are stored apart from originalPath. Each stays null until its setter
     * is called, so callers reading them must handle null.
     */
    private String thumbnailBigPath;
    private String thumbnailSmallPath;
    private int width;
    private int height;
    /**
     * latitude and longitude default to 0.0 when never set, which cannot be told apart from a real
     * position at 0, 0.
     */
    private double latitude;
    private double longitude;
    /**
     * orientation is an int passed through unchanged. No rotation is applied in this class.
     */
    private int orientation;
    private long length;

    public String getOriginalPath() {
        return originalPath;
    }

    public String getThumbnailBigPath() {
        return thumbnailBigPath;
    }

    public String getThumbnailSmallPath() {
        return thumbnailSmallPath;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucketDisplayName = bucketDisplayName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setThumbnailBigPath(String thumbnailBigPath) {
        this.thumbnailBigPath = thumbnailBigPath;
    }

    public void setThumbnailSmallPath(String thumbnailSmallPath) {
        this.thumbnailSmallPath = thumbnailSmallPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
