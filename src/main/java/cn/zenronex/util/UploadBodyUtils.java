package cn.zenronex.util;

import d.ab;
import d.v;
import d.w;

import java.io.File;
import java.util.List;

public class UploadBodyUtils {
    public static w buildSingleFileBody(File file) {
        w.a_2 builder = new w.a_2();
        ab fileBody = ab.a(v.a("image/*"), file);
        builder.a("uploadfile", file.getName(), fileBody);
        builder.a(w.e_3);
        return builder.a();
    }

    public static w buildMultiFileBody(List<File> files) {
        w.a_2 builder = new w.a_2();
        for (File file : files) {
            ab fileBody = ab.a(v.a("image/*"), file);
            builder.a("uploadfile[]", file.getName(), fileBody);
        }
        builder.a(w.e_3);
        return builder.a();
    }
}
