package cn.zenronex.util;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

public class UploadBodyUtils {
    public static MultipartBody buildSingleFileBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The single part is named "uploadfile", while the multi-file variant adds one
        // "uploadfile[]" part per file.
        builder.addFormDataPart("uploadfile", file.getName(), fileBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static MultipartBody buildMultiFileBody(List<File> files) {
        // An empty list adds no parts, and OkHttp's build() throws IllegalStateException for a
        // multipart body without parts.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("uploadfile[]", file.getName(), fileBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }
}
