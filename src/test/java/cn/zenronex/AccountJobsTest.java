/*
 * Runs the account screens end to end under Robolectric: registering with an SMS code, login
 * checks, a session that survives a relaunch, logout, an expired token, resetting the password,
 * editing the profile and avatar, certification, and another user's page. Every test begins with
 * start() and usually register(), which leaves a freshly registered user logged in on MainWindow.
 * Input goes into views of whatever window is on top, found by id. SMS codes are read back from
 * the test back-end through server.lastSmsCode. The helpers' waits are looper time, so the
 * back-end's answers get delivered between steps.
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.mine.SettingWindow;
import cn.zenronex.window.other.GalleryWindow;
import cn.zenronex.window.other.OthersWindow;
import cn.zenronex.window.other.ZhimawebWindow;
import cn.zenronex.window.user.CertificationWindow;
import cn.zenronex.window.user.CertificationedWindow;
import cn.zenronex.window.user.ChangePwdWindow;
import cn.zenronex.window.user.EditNameWindow;
import cn.zenronex.window.user.EditSignWindow;
import cn.zenronex.window.user.LoginWindow;
import cn.zenronex.window.user.MyInfoWindow;
import cn.zenronex.window.user.RegisterVercodeWindow;
import cn.zenronex.window.user.RegisterWindow;
import cn.zenronex.window.user.ResetPwdVercodeWindow;
import cn.zenronex.window.user.ResetPwdWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

public class AccountJobsTest extends AppTestBase {

    /**
     * An 11-digit number that passes the app's phone check; the shorter "12345" fails it in the
     * login test.
     */
    private static final String PHONE = "13800000001";

    /**
     * Sets first_run before launching. In AppStartTest a launch without it shows the guide, so
     * this is what lets the start land directly on MainWindow.
     */
    private void start() {
        SharedPrefs.putBoolean("first_run", true);
        launch();
        awaitTop(MainWindow.class);
    }

    /**
     * Writes straight into the view with that id on the top window. It throws if the id is absent
     * there or the view is not a TextView.
     */
    private void type(int id, String text) {
        ((TextView) topWindow().findViewById(id)).setText(text);
    }

    private void tap(int id) {
        // click() follows the tap with 300 ms of looper time, so quick UI reactions have happened
        // before the next step.
        click(topWindow().findViewById(id));
    }

    /**
     * Reads from the current top window, so callers first await the window they mean.
     */
    private String text(int id) {
        return ((TextView) topWindow().findViewById(id)).getText().toString();
    }

    /** Registers through the mine page's login entry; the new user is then logged in. */
    private void register(String phone, String password) {
        // Begins from the mine tab. tv_myinfo opens LoginWindow while nobody is logged in, and
        // registration starts from there.
        tap(R.id.tab_mine);
        tap(R.id.tv_myinfo);
        awaitTop(LoginWindow.class);
        tap(R.id.tv_register);
        awaitTop(RegisterWindow.class);
        type(R.id.edt_phone, phone);
        type(R.id.edt_password, password);
        tap(R.id.btn_next);
        awaitTop(RegisterVercodeWindow.class);
        // Gives the code request time to reach the server, so lastSmsCode(phone) has a value to
        // type.
        waitMillis(800);
        type(R.id.view_vercode, server.lastSmsCode(phone));
        tap(R.id.btn_finish);
        waitMillis(800);
        // Finishing may leave LoginWindow on top. Cancelling it makes register end on MainWindow
        // either way.
        if (topWindow() instanceof LoginWindow) {
            tap(R.id.tv_cancel);
        }
        awaitTop(MainWindow.class);
    }

    private void login(String phone, String password) {
        // Works only when LoginWindow is already on top, or appears within 5 s. After a refused
        // attempt it stays on top, so login can be called again at once.
        awaitTop(LoginWindow.class);
        type(R.id.edt_phone, phone);
        type(R.id.edt_password, password);
        tap(R.id.btn_login);
        // login does not wait for a window change. Callers check the toast or await the next
        // window themselves.
        waitMillis(800);
    }

    private void logout() {
        // tv_setting is reached from the mine page, where register and login leave the user.
        tap(R.id.tv_setting);
        awaitTop(SettingWindow.class);
        tap(R.id.btn_logout);
        awaitTop(MainWindow.class);
    }

    @Test
    public void registerSendsTheCodeMakesTheAccountAndLogsIn() {
        start();
        register(PHONE, "abc123");
        // A code must have been issued for this number.
        assertNotNull(server.lastSmsCode(PHONE));
        assertFalse(TextUtils.isEmpty(UserSession.getInstance().getToken()));
        // The token in memory and the one saved in prefs must match.
        assertEquals(UserSession.getInstance().getToken(), SharedPrefs.getString("token"));
        tap(R.id.tv_myinfo);
        // With a session, tv_myinfo opens MyInfoWindow instead of LoginWindow.
        assertTrue(awaitTop(MyInfoWindow.class) instanceof MyInfoWindow);
    }

    @Test
    public void loginRefusesBadInputAndSavesTheSessionForTheNextStart() throws Exception {
        start();
        register(PHONE, "abc123");
        logout();
        tap(R.id.tv_myinfo);
        // "12345" is refused by the phone format check before the password is looked at.
        login("12345", "abc123");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.phone_format_illegal), ShadowToast.getTextOfLatestToast());
        // "abc", 3 characters, fails the password length check while the phone is valid.
        login(PHONE, "abc");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pwd_length_illegal), ShadowToast.getTextOfLatestToast());
        // The form is valid, but the server refuses the wrong password. The toast is
        // login_info_error and LoginWindow stays on top.
        login(PHONE, "wrong123");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_info_error), ShadowToast.getTextOfLatestToast());
        assertTrue(topWindow() instanceof LoginWindow);
        login(PHONE, "abc123");
        awaitTop(MainWindow.class);
        // A successful login must save token, phone, last_phone, uid and openid in prefs.
        String token = SharedPrefs.getString("token");
        assertFalse(TextUtils.isEmpty(token));
        assertEquals(PHONE, SharedPrefs.getString("phone"));
        assertEquals(PHONE, SharedPrefs.getString("last_phone"));
        assertFalse(TextUtils.isEmpty(SharedPrefs.getString("uid")));
        assertFalse(TextUtils.isEmpty(SharedPrefs.getString("openid")));

        // relaunch clears the singletons but keeps prefs. UserSession can only hold the same token
        // afterwards if it reloads it from prefs.
        relaunch();
        awaitTop(MainWindow.class);
        assertEquals(token, UserSession.getInstance().getToken());
        tap(R.id.tab_mine);
        tap(R.id.tv_myinfo);
        assertTrue(awaitTop(MyInfoWindow.class) instanceof MyInfoWindow);
    }

    @Test
    public void logoutClearsTheSessionAndTheServerToken() throws Exception {
        start();
        register(PHONE, "abc123");
        String token = SharedPrefs.getString("token");
        logout();
        // Logout must empty both the in-memory token and the saved one.
        assertTrue(TextUtils.isEmpty(UserSession.getInstance().getToken()));
        assertTrue(TextUtils.isEmpty(SharedPrefs.getString("token")));
        relaunch();
        awaitTop(MainWindow.class);
        // After a relaunch there is still no session, so tv_myinfo leads to LoginWindow.
        assertTrue(TextUtils.isEmpty(UserSession.getInstance().getToken()));
        tap(R.id.tab_mine);
        tap(R.id.tv_myinfo);
        assertTrue(awaitTop(LoginWindow.class) instanceof LoginWindow);
    }

    @Test
    public void anExpiredLoginInMyTasksAsksToLogInAgain() {
        start();
        register(PHONE, "abc123");
        // Only the in-memory session changes. Loading my tasks with this token makes the app show
        // login_expired, open LoginWindow and clear the saved token.
        UserSession.getInstance().setToken("expired");
        tap(R.id.tv_mytask);
        awaitTop(LoginWindow.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_expired), ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(SharedPrefs.getString("token")));
    }

    @Test
    public void resetPasswordBySmsThenLogInWithTheNewOne() {
        start();
        register(PHONE, "abc123");
        logout();
        tap(R.id.tv_myinfo);
        awaitTop(LoginWindow.class);
        // The reset flow asks for the phone and the new password first, and the SMS code on the
        // next window.
        tap(R.id.tv_resetpwd);
        awaitTop(ResetPwdWindow.class);
        type(R.id.edt_phone, PHONE);
        type(R.id.edt_password, "new456");
        tap(R.id.btn_next);
        awaitTop(ResetPwdVercodeWindow.class);
        waitMillis(800);
        type(R.id.view_vercode, server.lastSmsCode(PHONE));
        tap(R.id.btn_finish);
        awaitTop(LoginWindow.class);
        // The login with "new456" must reach MainWindow, which proves the server stored the new
        // password.
        login(PHONE, "new456");
        awaitTop(MainWindow.class);
        assertFalse(TextUtils.isEmpty(UserSession.getInstance().getToken()));
    }

    @Test
    public void myInfoEditsNameAndSignUploadsAnAvatarAndChangesThePassword() throws Exception {
        start();
        register(PHONE, "abc123");
        tap(R.id.tv_myinfo);
        awaitTop(MyInfoWindow.class);
        // Lets the profile load before its rows are tapped.
        waitMillis(800);
        tap(R.id.layout_nickname);
        awaitTop(EditNameWindow.class);
        type(R.id.edt_value, "小明");
        tap(R.id.tv_save);
        awaitTop(MyInfoWindow.class);
        // Saving goes back to MyInfoWindow, and the one-second wait lets the reloaded profile show
        // the new value.
        waitMillis(1000);
        assertEquals("小明", text(R.id.tv_nickname));
        tap(R.id.layout_sign);
        awaitTop(EditSignWindow.class);
        type(R.id.edt_value, "好好学习");
        tap(R.id.tv_save);
        awaitTop(MyInfoWindow.class);
        waitMillis(1000);
        assertEquals("好好学习", text(R.id.tv_sign));

        // 头像：从相册选一张图片，上传后资料重新加载
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 400 by 400 PNG in the app's cache dir is the only picture the MediaProvider below
        // reports.
        java.io.File image = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // path is static, so the provider instance Robolectric creates reads the value set here.
        MediaProvider.path = image.getPath();
        // Registers the provider under the "media" authority, so the gallery's MediaStore queries
        // are answered by it.
        org.robolectric.Robolectric.buildContentProvider(MediaProvider.class).create("media");
        tap(R.id.layout_avatar);
        GalleryWindow gallery = awaitTop(GalleryWindow.class);
        waitMillis(1000);
        tap(R.id.tv_bucket);   // the albums: all pictures, and 相机 once with its two
        // Robolectric does not lay views out by itself. Measuring and laying out the decor view at
        // 720 by 1280 and dispatching pre-draw makes the RecyclerViews create child rows that can
        // be read.
        android.view.View root = controller.get().getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        root.getViewTreeObserver().dispatchOnPreDraw();
        android.support.v7.widget.RecyclerView buckets = gallery.findViewById(R.id.rv_buckets);
        // Two buckets: all pictures, and the "相机" bucket of the provider's rows.
        assertEquals(2, buckets.getAdapter().getItemCount());
        // Row 1 is "相机" holding the provider's two identical rows, hence "2张".
        assertEquals("2张", ((TextView) buckets.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
        tap(R.id.tv_bucket);
        // The first cell of the picture grid. It is kept so it can be clicked again after
        // returning from the browser.
        android.view.View cell = ((android.view.ViewGroup) gallery.findViewById(R.id.rv_gallery)).getChildAt(0);
        click(cell);   // the picture, large
        awaitTop(cn.zenronex.window.other.PicBrowserWindow.class);
        // Opened from the picker, the large-picture browser hides its save action.
        assertEquals(android.view.View.GONE, topWindow().findViewById(R.id.tv_save).getVisibility());
        tap(R.id.tv_back);
        // Tapping the mark, not the cell, selects the picture instead of opening the browser.
        click(cell.findViewById(R.id.img_sel));
        waitMillis(500);
        android.graphics.drawable.StateListDrawable mark = (android.graphics.drawable.StateListDrawable)
                ((android.widget.ImageView) cell.findViewById(R.id.img_sel)).getDrawable();
        // The mark's current drawable must be its first state drawable; the test takes that as the
        // selected look.
        assertSame(mark.getStateDrawable(0), mark.getCurrent());   // it shows as selected
        assertNotNull(((android.widget.ImageView) cell.findViewById(R.id.image)).getDrawable());   // its thumbnail shows
        // Done uploads the chosen picture, and change_success is the toast that follows.
        tap(R.id.tv_done);
        waitMillis(1000);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.change_success), ShadowToast.getTextOfLatestToast());

        tap(R.id.layout_changepwd);
        awaitTop(ChangePwdWindow.class);
        type(R.id.edt_oldpwd, "abc123");
        type(R.id.edt_newpwd, "xyz789");
        // Changing the password leaves the user on LoginWindow, which the following login()
        // awaits.
        tap(R.id.btn_change);
        login(PHONE, "xyz789");
        assertFalse(topWindow() instanceof LoginWindow);
        assertFalse(TextUtils.isEmpty(UserSession.getInstance().getToken()));
        waitMillis(500);
        // 登录时记下的头像是刚上传的那张
        assertTrue(SharedPrefs.getString("last_avatar").startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void certificationOpensTheServerPageAndThenShowsTheCertifiedName() throws Exception {
        start();
        register(PHONE, "abc123");
        tap(R.id.tv_myinfo);
        awaitTop(MyInfoWindow.class);
        tap(R.id.layout_certification);
        awaitTop(CertificationWindow.class);
        waitMillis(800);
        // The confirm button stays disabled until both the name and the ID number are entered; the
        // name alone is not enough.
        assertFalse(topWindow().findViewById(R.id.btn_confirm).isEnabled());
        type(R.id.edt_name, "张三");
        assertFalse(topWindow().findViewById(R.id.btn_confirm).isEnabled());
        type(R.id.edt_numberid, "11010119900307123X");
        tap(R.id.btn_confirm);
        ZhimawebWindow web = awaitTop(ZhimawebWindow.class);
        // The shadow WebView only records the URL it was asked to load. The test checks that the
        // URL points at the test server.
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url.startsWith(server.baseUrl()));
        // Because the WebView does not load the page itself, the test requests the URL directly.
        // After going back, the certified window shows the name and number entered.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.getInputStream().close();
        tap(R.id.img_back);
        awaitTop(CertificationedWindow.class);
        waitMillis(800);
        assertEquals("张三", text(R.id.tv_name));
        // The ID number is expected in the view with id tv_phone.
        assertEquals("11010119900307123X", text(R.id.tv_phone));
    }

    @Test
    public void othersPageShowsTheirProfileAndTopics() {
        start();
        // A second number is used, because PHONE registers later in this test as the viewer.
        register("13800000002", "abc123");
        tap(R.id.tv_myinfo);
        awaitTop(MyInfoWindow.class);
        waitMillis(800);
        tap(R.id.layout_nickname);
        type(R.id.edt_value, "小红");
        tap(R.id.tv_save);
        waitMillis(1000);
        // Back to MainWindow first, because logout() starts from tv_setting on the mine page.
        tap(R.id.img_back);
        logout();
        tap(R.id.tv_myinfo);
        login("13800000002", "abc123");
        awaitTop(MainWindow.class);
        // The openid saved at login is the key that OthersWindow is opened with later.
        String openId = SharedPrefs.getString("openid");
        assertFalse(TextUtils.isEmpty(openId));
        // The publish window is opened by its code instead of through a UI entry.
        topWindow().openWindow(WindowCodes.topicPublishWindowId);
        awaitTop(cn.zenronex.window.topic.TopicPublishWindow.class);
        type(R.id.edt_content, "今天食堂有新菜");
        tap(R.id.tv_publish);
        waitMillis(1500);
        awaitTop(MainWindow.class);
        logout();
        // A new user registers and is logged in, so the profile is seen by someone other than its
        // owner.
        register(PHONE, "abc123");
        Bundle bundle = new Bundle();
        bundle.putString("openId", openId);
        topWindow().openWindow(WindowCodes.othersWindowId, bundle);
        awaitTop(OthersWindow.class);
        waitMillis(1000);
        assertEquals("小红", text(R.id.tv_name));
        android.support.v7.widget.RecyclerView list = topWindow().findViewById(R.id.rv_topic_list);
        // Exactly the one topic published above is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        // With the topic list in view, the section title is expected to be hidden.
        assertEquals(android.view.View.GONE, topWindow().findViewById(R.id.tv_others_topic_title).getVisibility());
    }

    /** The phone's pictures: one picture twice in one album, answered in the columns asked for. */
    public static class MediaProvider extends android.content.ContentProvider {
        /**
         * Set by the test before the provider is created and read by every query. It is the same
         * value for all instances.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                                             String[] selectionArgs, String sortOrder) {
            // The cursor's columns follow the projection, so whatever columns the gallery asks
            // for, each gets a value.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_data": row[i] = path; break;
                    case "bucket_id": row[i] = "1"; break;
                    case "bucket_display_name": row[i] = "相机"; break;
                    case "mime_type": row[i] = "image/png"; break;
                    case "title": row[i] = "avatar"; break;
                    // Any other column, such as an id, size or date, gets the integer 1.
                    default: row[i] = 1;
                }
            }
            // The same row is added twice. That gives two pictures in bucket "1", which is why the
            // bucket list reads "2张".
            cursor.addRow(row);
            cursor.addRow(row);
            return cursor;
        }
    }
}
