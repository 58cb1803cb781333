/*
 * Holds one run-time permission request. The request checks which listed string ids already map to
 * granted permissions, then reports success, shows an explanation dialog, or asks the system
 * directly. Each permission is named by a string resource id, and two static tables translate
 * between those ids and Android permission names. The system request goes through PermissionUtils,
 * which keeps this object pending and later calls notifyGranted or notifyDenied. A private
 * preferences file records which ids were asked before; together with the rationale check, it
 * decides whether the dialog's confirm button asks again or opens the app's settings page.
 */
package cn.zenronex.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;

import cn.zenronex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionRequest {
    /**
     * Maps each dialog string id to its Android permission name; only the five ids registered in
     * the static block resolve, and any other id yields null.
     */
    private static SparseArray<String> permissionIdToName = new SparseArray<>(5);
    /**
     * Reverse table used by notifyDenied to turn denied permission names back into the string ids
     * handed to the callback.
     */
    private static Map<String, Integer> permissionNameToId = new HashMap<>(5);

    /**
     * String resource ids to request, stored as the caller passed them; filterDenied later assigns
     * a new array holding only the ungranted ids, so the caller's array is left unchanged.
     */
    int[] permissionIds;
    Context context;
    String cancelText = null;
    String confirmText = null;
    PermissionCallback callback;

    static {
        permissionIdToName.put(R.string.permission_dlg_phone,
                Manifest.permission.READ_PHONE_STATE);
        permissionNameToId.put(Manifest.permission.READ_PHONE_STATE,
                R.string.permission_dlg_phone);
        permissionIdToName.put(R.string.permission_dlg_file,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionNameToId.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                R.string.permission_dlg_file);
        permissionIdToName.put(R.string.permission_dlg_camera,
                Manifest.permission.CAMERA);
        permissionNameToId.put(Manifest.permission.CAMERA,
                R.string.permission_dlg_camera);
        permissionIdToName.put(R.string.permission_dlg_coarse_location,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionNameToId.put(Manifest.permission.ACCESS_COARSE_LOCATION,
                R.string.permission_dlg_coarse_location);
        permissionIdToName.put(R.string.permission_dlg_fine_location,
                Manifest.permission.ACCESS_FINE_LOCATION);
        permissionNameToId.put(Manifest.permission.ACCESS_FINE_LOCATION,
                R.string.permission_dlg_fine_location);
    }

    /**
     * Sets default button labels; Builder.setCancelText can replace the cancel label, and
     * showRationaleDialog recomputes confirmText each time it runs.
     */
    public PermissionRequest(Context context) {
        this.context = context;
        cancelText = "取消";
        confirmText = "确定";
    }

    /**
     *  权限请求回调方法。
     */
    public interface PermissionCallback {
        /**
         *  权限被取消或拒绝时的回调方法。
         *
         * @param strId 被拒绝权限的提示语字符串id集合。
         */
        void onDenied(int[] strId);

        /**
         *  用户引导跳转到应用权限设置页面时的回调。
         */
        void onGoToSettings();

        /**
         *  用户点击“取消”时的回调。
         */
        void onCancelled();

        /**
         *  权限全部授权时的回调。
         */
        void onGranted();
    }

    /**
     * 权限对话框Builder。
     */
    public static class Builder {
        PermissionRequest request = null;

        Builder(Context context) {
            request = new PermissionRequest(context);
        }

        /**
         * 设置权限请求回调
         *
         * @param callback {@link PermissionCallback}。
         * @return {@link Builder}
         */
        public Builder setCallback(PermissionCallback callback) {
            request.callback = callback;
            return this;
        }

        /**
         * 设置取消按钮显示文字。
         *
         * @param cancelText 取消按钮显示文字。
         * @return {@link Builder}
         */
        public Builder setCancelText(String cancelText) {
            request.setCancelText(cancelText);
            return this;
        }

        /**
         * 设置权限列表。
         *
         * @param permissionIds 要请求的权限列表。
         * @return {@link Builder}
         */
        public Builder setPermissions(int[] permissionIds) {
            request.permissionIds = permissionIds;
            return this;
        }

        /**
         * 请求权限
         * @param showDialog 是否需要显示解释对话框
         */
        public void request(boolean showDialog) {
            // An empty id array also counts as all granted, so the callback gets onGranted with no
            // dialog and no system request.
            if (request.isAllGranted()) {
                if(request.callback!=null) request.callback.onGranted();
            } else {
                if (showDialog) {
                    request.showRationaleDialog();
                } else {
                    // Skips the explanation and asks the system for every listed id, including any
                    // already granted, because only the dialog path runs filterDenied.
                    request.requestPermissions();
                }
            }
        }
    }


    /**
     * 获得权限对话框Builder。
     * @return {@link Builder}
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * 设置取消按钮显示文字。
     *
     * @param cancelText 取消按钮显示文字。
     */
    void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }


    /**
     * 通知用户已将权限授权。
     */
    public void notifyGranted() {
        if(callback!=null){
            callback.onGranted();
        }

    }

    /**
     * 通知用户未将权限授权。
     */
    public void notifyDenied(List<String> deniedPermissions) {
        if(callback!=null){

            // Builds ids parallel to the denied names; for example, denied CAMERA then
            // ACCESS_FINE_LOCATION become the camera and fine-location string ids, in that order.
            int[] strId = new int[deniedPermissions.size()];
            int i=0;
            for(String pName : deniedPermissions) {
                strId[i++] = permissionNameToId.get(pName);
            }

            callback.onDenied(strId);
        }
    }

    /**
     * 判断权限集合是否全部授权通过。
     *
     * @return 是否全部通过。
     */
    boolean isAllGranted() {
        //遍历权限数组检查权限状态
        for (int id : permissionIds) {
            // Stops at the first ungranted permission; where PermissionUtils treats the platform
            // as unsupported, every check reports granted and this returns true.
            if (!PermissionUtils.isGranted(context,permissionIdToName.get(id))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示权限说明对话框。
     */
    void showRationaleDialog() {

        //过滤已被授权的权限
        filterDenied();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.icon_launchericon);
        builder.setTitle("权限请求");
        // The message lists only ids that are still denied, because filterDenied has already
        // narrowed permissionIds.
        builder.setMessage(buildMessage());
        final boolean canRequestDirectly = canRequestDirectly(); //为false时跳转到“权限设置”页面
        // The label follows what this dialog's button does: re-request or open the settings.
        confirmText = canRequestDirectly ? "确定" : "设置";

        // The listener uses canRequestDirectly as captured when the dialog was built, not as it
        // would read when the button is pressed.
        builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dlg, int which) {
                if (canRequestDirectly) { //重新请求
                    requestPermissions();
                } else if(!openAppSettings()){
                    //无法打开设置页面，视为权限被拒绝
                    if (callback != null) {
                        // Reports the filtered, still-denied string ids when the settings page
                        // could not be started.
                        callback.onDenied(permissionIds);
                    }
                }
                dlg.dismiss();
            }
        });

        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dlg, int which) {
                if (callback != null) {
                    callback.onCancelled();
                }
                dlg.dismiss();
            }
        });

        Dialog dlg = builder.create();
        // With back-press and outside-touch cancelling both off, the dialog closes only through
        // its two buttons, so one of their callback paths always runs.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);

        dlg.show();
    }


    /**
     * 请求权限列表。
     */
    void requestPermissions() {

        // The "per" preferences use the string id in decimal as the key. A stored false means the
        // permission has been asked at least once; canRequestDirectly reads a missing key as never
        // asked.
        SharedPreferences.Editor e = context.getSharedPreferences("per", Context.MODE_PRIVATE).edit();

        String[] strPermissions = new String[permissionIds.length];

        // Marks each id as asked and puts its permission name at the same index; an id outside the
        // static table gives a null name.
        for (int i=0; i<permissionIds.length; i++) {
            e.putBoolean(String.valueOf(permissionIds[i]), false);
            strPermissions[i] = permissionIdToName.get(permissionIds[i]);
        }

        e.commit(); //标记这些权限已请求过一次

        // PermissionUtils registers this object under these names before the system prompt, and
        // the answer returns through notifyGranted or notifyDenied.
        PermissionUtils.requestPermissions(context, strPermissions, this);
    }

    /**
     * 打开应用程序权限设置页面。
     */
    private boolean openAppSettings() {
        boolean result = false;
        try {
            // onGoToSettings fires before the activity starts, so it has already been reported
            // when startActivity throws and this method returns false.
            if(callback != null) callback.onGoToSettings();
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI opens the settings screen on this app's own details page.
            i.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(i);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 构造权限提示对话框信息。
     *
     * @return 对话框信息文本。
     */
    private String buildMessage() {
        StringBuilder sb = new StringBuilder("");
        sb.append(context.getString(R.string.permission_dlg_content));
        // Appends the lead text, then each id's string followed by a newline; ids for camera and
        // file give the lead, the camera line, a newline, the file line and a newline.
        for (int id : permissionIds) {
            sb.append(context.getString(id)).append('\n');
        }

        // Removes the newline after the last entry.
        sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }

    /**
     * 过滤已经被授权的权限项。
     */
    private void filterDenied() {
        // Keeps the original order of ids while dropping those already granted.
        List<Integer> denied = new ArrayList<>(permissionIds.length);
        for (int id : permissionIds) {
            if (!PermissionUtils.isGranted(context, permissionIdToName.get(id))) {
                denied.add(id);
            }
        }
        permissionIds = new int[denied.size()];
        for (int i = 0; i < permissionIds.length; i++) {
            permissionIds[i] = denied.get(i);
        }
    }

    /**
     * 是否可以直接再次请求权限；为false时需前往“权限设置”页打开
     *
     * @return 检查结果。
     */
    private boolean canRequestDirectly() {

        SharedPreferences defaults = context.getSharedPreferences("per", Context.MODE_PRIVATE);

        for (int id : permissionIds) {
            // A missing key defaults to true, so an id that has never gone through
            // requestPermissions lets the dialog ask again directly.
            if(defaults.getBoolean(String.valueOf(id), true)) return true;
            // An id asked before still allows a direct request when the system says to show a
            // rationale.
            if(PermissionUtils.shouldShowRationale(context,permissionIdToName.get(id))) return true;

        }

        // Reached only when every id has been asked before and none needs a rationale; the confirm
        // button then opens settings.
        return false;
    }

}
