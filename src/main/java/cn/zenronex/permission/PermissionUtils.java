/*
 * Bridges permission checks and requests to the context object through reflection, so they work
 * only when the context's class exposes the matching methods. Requests are parked in
 * pendingRequests, keyed by a hash of their permission names. onRequestPermissionsResult takes the
 * system's answer, looks the request up by the same names and tells it which permissions were
 * denied. Below M, or when a reflective call fails, checks report granted, rationale reports false
 * and requests report every permission denied.
 */
package cn.zenronex.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {


    /**
     * Looked up from the class of the first context passed in, then reused for every later
     * context.
     */
    private static Method checkSelfPermissionMethod;
    private static Method shouldShowRationaleMethod;
    private static Method requestPermissionsMethod;
    private static boolean supported = false;
    static {
        // True when the build codename is MNC or the SDK level is at least M.
        supported = "MNC".equals(android.os.Build.VERSION.CODENAME) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Keyed by hashPermissions of the name array. A new request with the same names in the same
     * order replaces the pending entry. An entry is removed when its result arrives.
     */
    static SparseArray<PermissionRequest> pendingRequests = new SparseArray<PermissionRequest>();



    public static void requestPermissions(Context context, String[] permissions, PermissionRequest request) {
        // Registers before the context check, so the null-context and exception paths can find the
        // request again through notifyAllDenied.
        pendingRequests.put(hashPermissions(permissions), request);

        if(context == null) {
            notifyAllDenied(permissions);
            return;
        }

        try {

            if(requestPermissionsMethod == null) {
                requestPermissionsMethod = context.getClass().getMethod("requestPermissions", String[].class, int.class);
                requestPermissionsMethod.setAccessible(true);
            }


            // REQUEST_CODE is the same for every request; results are matched to requests by their
            // permission names, not by the code.
            requestPermissionsMethod.invoke(context, permissions, Integer.valueOf(REQUEST_CODE));
        } catch (Exception e) {
            e.printStackTrace();
            notifyAllDenied(permissions);
        }
    }

    private static void notifyAllDenied(String[] permissions) {
        int[] result = new int[permissions.length];
        // Builds a result array that is entirely PERMISSION_DENIED, so the request takes the same
        // denial path as a real refusal.
        for(int i=0; i<result.length; i++) result[i] = PackageManager.PERMISSION_DENIED;

        onRequestPermissionsResult(permissions, result);
    }

    public static void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // The lookup depends on name order: the same names in a different order hash differently,
        // find no request, and nothing is reported.
        PermissionRequest request = pendingRequests.get(hashPermissions(permissions));
        pendingRequests.remove(hashPermissions(permissions));

        List<String> deniedPermissions = new ArrayList<>(grantResults.length);

        if (request != null) {
            // 遍历授权结果数据集合
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];

                //授权被拒绝，放入到deniedPermissions数据集合
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    // grantResults and permissions are read by the same index, so each result
                    // belongs to the name at that position.
                    deniedPermissions.add(permissions[i]);
                }
            }

            // 判断是否被拒绝
            if (deniedPermissions.isEmpty()) {
                request.notifyGranted();
            } else {
                request.notifyDenied(deniedPermissions);
            }
        }
    }

    private static boolean isSupported() {
        return supported;
    }

    public static boolean isGranted(Context context, String permission) {
        return PermissionUtils.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ;
    }

    private static int hashPermissions(String permissions[]) {
        // Null and empty arrays share the key -1.
        if(permissions == null || permissions.length <= 0) return -1;
        int result = 1;
        for(String p : permissions) {
            // Folds names in order, wrapping on int overflow; for one name the key is 101 plus
            // that name's hashCode.
            result = result * 101 + p.hashCode();
        }

        return result;
    }

    public static boolean shouldShowRationale(Context context, String permission) {
        // Returns false on unsupported platforms, without a context, or when the reflective call
        // fails.
        if(!isSupported() || context == null) return false;

        try {
            if(shouldShowRationaleMethod == null) {
                shouldShowRationaleMethod = context.getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
                shouldShowRationaleMethod.setAccessible(true);
            }
            return (Boolean)shouldShowRationaleMethod.invoke(context, permission);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    static int checkSelfPermission(Context context, String permission) {
        // Unsupported platforms, a null context and any reflective failure all count as granted.
        if(!isSupported() || context == null) return PackageManager.PERMISSION_GRANTED;

        try {
            if(checkSelfPermissionMethod == null) {
                checkSelfPermissionMethod = context.getClass().getMethod("checkSelfPermission", String.class);
                checkSelfPermissionMethod.setAccessible(true);
            }
            return (Integer)checkSelfPermissionMethod.invoke(context, permission);
        } catch (Exception e) {
            e.printStackTrace();
            return PackageManager.PERMISSION_GRANTED;
        }
    }


    private static final int REQUEST_CODE = 200;
}
