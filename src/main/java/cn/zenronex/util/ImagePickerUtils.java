package cn.zenronex.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;

public class ImagePickerUtils {
    /**
     * 启动图片选择器
     */
    public static void openImagePicker(final Context context, final int maxCount){
        PermissionDialog.show(context, new PermissionRequest.PermissionCallback() {
            @Override
            public void onGranted() {
                com.zhihu.matisse.a_2.a((Activity) context)
                        .a(com.zhihu.matisse.b_2.a())
                        .a(true)
                        .a(maxCount)
                        .c(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .b(-1)
                        .a(0.85f)
                        .a(new com.zhihu.matisse.a.a.a_2())
                        .d(3);
            }

            @Override
            public void onDenied(int[] requestCodes) {

            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onGoToSettings() {

            }
        }, new int[]{R.string.permission_dlg_file, R.string.permission_dlg_phone});
    }

    public static void performClickDelayed(final View view){
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.performClick();
            }
        }, 300);
    }
}
