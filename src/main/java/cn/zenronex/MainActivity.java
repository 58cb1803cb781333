/*
 * Main host activity. From initContent it hides the title bar, applies the stored message setting,
 * registers push, styles the status bar and creates QQ and WeChat API handles. It then posts the
 * launch extras to the splash window, shows the WindowStack container as its content and asks for
 * permissions. Activity results become MessageRouter messages chosen by request code, while
 * resume, stop and back are forwarded to WindowStack. Static fields expose the context, API
 * handles and background state to the rest of the app.
 */
package cn.zenronex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.constant.WindowLauncher;
import cn.zenronex.constant.WindowStack;
import cn.zenronex.entity.SettingObject;
import cn.zenronex.permission.PermissionUtils;
import cn.zenronex.push.PushRegistrar;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.FileUtils;
import cn.zenronex.util.PrefsObjectUtils;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.util.StatusBarUtils;

import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    /**
     * Both entries are checked and requested together in requestPermissions.
     */
    private static String[] permissions = new String[]{"", ""};
    public static boolean isFirstLaunch = true;
    public static boolean isNotifyEnabled = true;
    public static boolean isFirstTopicLoad = true;
    public static boolean isFirstTaskLoad = true;
    /**
     * Set false in onResume and true in onStop, so it stays false while the activity is paused but
     * still visible.
     */
    private static boolean inBackground;
    private static Tencent tencent;
    private static WindowManager windowManager;
    private static IWXAPI wxApi;
    /**
     * Holds this activity once initContent runs; it is null before that.
     */
    private static Context mainContext;


    public static boolean isInBackground() {
        return inBackground;
    }




    public static Context getContext() {
        return mainContext;
    }

    public static Tencent getTencent() {
        return tencent;
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * 请求权限
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 未授权时申请权限
            int permissionCheck0 = ContextCompat.checkSelfPermission(this, permissions[0]);
            int permissionCheck1 = ContextCompat.checkSelfPermission(this, permissions[1]);
            // If either permission is missing, both are requested with code 0, while
            // onRequestPermissionsResult passes only code 200 on to PermissionUtils.
            if (permissionCheck0 != PackageManager.PERMISSION_GRANTED || permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 0);
            }
        }
    }

    private void setStatusBarStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.applyStatusBarStyle(this);
        }
    }

    // 初始化QQ
    private void initTencent() {
        // Stored statically for getTencent; onActivityResult forwards every result to it.
        tencent = Tencent.createInstance("", getApplicationContext());
    }

    // 初始化微信
    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "");
        wxApi.registerApp("");
    }

    private void initPush() {
        new PushRegistrar().register(this);
        SharedPrefs.putString("push_type", "");
    }

    private void dispatchIntentData() {
        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras, so the splash window may
        // receive a null bundle.
        Bundle bundle = intent.getExtras();
        WindowLauncher.getInstance().postMessage(WindowCodes.splashWindowId, bundle);
    }

    @Override
    public void initContent() {
        windowManager = getWindowManager();
        // Undoes the default base_top title that BaseActivity.onCreate installed just before
        // calling this method.
        setTitleLayout(0);
        mainContext = this;
        SettingObject settingObject = (SettingObject) PrefsObjectUtils.getSettingObject(mainContext);
        if (settingObject != null) {
            // Only an isMessage value of 1 enables messages; with no stored settings the session
            // keeps its current value.
            UserSession.getInstance().setMessageEnabled(settingObject.getIsMessage() == 1);
        }
        initPush();
        setStatusBarStyle();
        initTencent();
        initWxApi();
        dispatchIntentData();
        setContent(WindowStack.getInstance(this).getContainer());
        requestPermissions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the result code check, so QQ also sees cancelled results.
        if (tencent != null) {
            tencent.onActivityResult(requestCode, resultCode, data);
        }
        // Only OK results are routed: code 1 sends an empty message, code 2 the picked content and
        // code 3 the gallery images; codes 2 and 3 read data, so it must be non-null.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                MessageRouter.getInstance().dispatchEmpty(LegacyWindowCodes.emptyResultId);
            } else if (requestCode == 2) {
                Bundle bundle = new Bundle();
                // getClipData exists only from Jelly Bean on, so older devices get no clipData
                // entry.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    bundle.putParcelable("clipData", data.getClipData());
                }
                bundle.putString("dataString", data.getDataString());
                bundle.putParcelable("oldUri", data.getData());
                Message message = Message.obtain();
                message.what = LegacyWindowCodes.contentResultId;
                message.setData(bundle);
                MessageRouter.getInstance().dispatch(message);
            } else if (requestCode == 3) {
                // 从相册返回
                ArrayList<String> pathList = new ArrayList<>();
                // Each selected Uri is converted to a file path before the list is sent.
                for (Uri uri : Matisse.obtainResult(data)) {
                    pathList.add(FileUtils.getFilePathFromUri(this, uri));
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("images", pathList);
                Message message = Message.obtain();
                message.what = LegacyWindowCodes.imagesResultId;
                message.setData(bundle);
                MessageRouter.getInstance().dispatch(message);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back handling is left entirely to WindowStack.
        WindowStack.getInstance(this).onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current, but dispatchIntentData runs only from initContent, so this
        // intent is stored and not posted.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The push SDK is notified at pause time, before onStop sets inBackground.
        XGPushManager.onActivityStoped(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            PermissionUtils.onRequestPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
        // The top window is resumed here and paused in onStop, following this activity's
        // visibility.
        WindowStack.getInstance(this).resumeTop();

    }

    @Override
    protected void onStop() {
        super.onStop();
        inBackground = true;
        WindowStack.getInstance(this).pauseTop();
    }


}
