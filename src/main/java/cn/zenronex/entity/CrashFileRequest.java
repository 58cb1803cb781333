/*
 * Request body with a single "uploadFile" string field. It stays null until setUploadFile is
 * called.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class CrashFileRequest extends BaseRequest {

    @SerializedName("uploadFile")
    private String uploadFile;

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }
}
