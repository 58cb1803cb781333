package cn.zenronex.permission;

import android.content.Context;

import cn.zenronex.R;

public class PermissionDialog {
    /**
     * 权限请求默认对话框方式。
     *
     * @param context 上下文对象
     * @param callback 回调
     * @param permissionIds 权限字符串id列表
     */
    public static void show(Context context, PermissionRequest.PermissionCallback callback, int[] permissionIds) {
        // Always shows the explanation dialog, unless every permission is already granted.
        PermissionRequest
                .builder(context)
                .setPermissions(permissionIds)
                .setCancelText(context.getString(R.string.permission_dlg_negative))
                .setCallback(callback)
                .request(true);
    }

    /**
     * 权限请求，可选择是否先显示说明对话框。
     *
     * @param context 上下文对象
     * @param callback 回调
     * @param permissionIds 权限字符串id列表
     * @param force 是否显示说明对话框
     */
    public static void show(Context context, PermissionRequest.PermissionCallback callback, int[] permissionIds, boolean force) {
        // When force is false, the dialog is skipped and the system request is made directly.
        PermissionRequest
                .builder(context)
                .setPermissions(permissionIds)
                .setCancelText(context.getString(R.string.permission_dlg_negative))
                .setCallback(callback)
                .request(force);
    }
}
