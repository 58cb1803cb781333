/*
 * Provides two UI helpers. One asks for permissions through PermissionDialog and then opens the
 * Matisse picker. The other triggers a view's click after a delay.
 */
package cn.zenronex.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;

public class ImagePickerUtils {
    /**
     * 启动图片选择器
     */
    public static void openImagePicker(final Context context, final int maxCount){
        // The context must be an Activity because it is cast before the picker starts. Picks
        // return to that activity's onActivityResult with request code 3. Denial, cancellation and
        // going to settings all do nothing, so the picker simply never opens.
        PermissionDialog.show(context, new PermissionRequest.PermissionCallback() {
            @Override
            public void onGranted() {
                // countable numbers each pick and maxSelectable caps the total at maxCount.
                com.zhihu.matisse.Matisse.from((Activity) context)
                        .choose(com.zhihu.matisse.MimeType.allOf())
                        .countable(true)
                        .maxSelectable(maxCount)
                        .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                        .forResult(3);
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

    /**
     * Posts the click onto the view's message queue, so it runs on the UI thread 300 ms later
     * instead of immediately.
     */
    public static void performClickDelayed(final View view){
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.performClick();
            }
        }, 300);
    }
}
