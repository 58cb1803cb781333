/*
 * Describes one image bucket: its id, name, cover path, image count and orientation. Equality and
 * hashing rest on bucketId alone.
 */
package cn.zenronex.entity;

import android.text.TextUtils;

public class BucketBean {

    private String bucketId;
    private String bucketName;
    private String cover;
    private int imageCount;
    private int orientation;

    public String getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getCover() {
        return cover;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    // 同一相册（bucketId相同）只列一次
    @Override
    public boolean equals(Object o) {
        // TextUtils.equals handles nulls, so two beans with null bucketId count as equal. Name,
        // cover, count and orientation never affect the result, so a HashSet keeps only the first
        // bean per id.
        return o instanceof BucketBean && TextUtils.equals(bucketId, ((BucketBean) o).bucketId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashCode consistent with equals for null ids.
        return bucketId == null ? 0 : bucketId.hashCode();
    }
}
