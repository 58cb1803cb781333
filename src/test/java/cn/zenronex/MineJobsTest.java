/*
 * Drives the mine tab's entries: coupons, feedback including the form shown after a crash flag,
 * messages and push notifications, settings, sharing and a wallet web page. start launches to
 * MainWindow and selects the mine tab; register logs a new user in through the login window and
 * closes windows until MainWindow is back on top. The type, tap and text helpers act on whatever
 * window is on top, so each step must follow the awaitTop that brings the intended window forward.
 * Back-end state with no public reader is read by reflection, and the message test writes straight
 * into the app's SQLite database.
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import cn.zenronex.push.XGPushReceiver;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.mine.AboutWindow;
import cn.zenronex.window.mine.CouponWindow;
import cn.zenronex.window.mine.FeedbackWindow;
import cn.zenronex.window.mine.MessageWindow;
import cn.zenronex.window.mine.SettingWindow;
import cn.zenronex.window.mine.ShareWindow;
import cn.zenronex.window.other.WebWindow;
import cn.zenronex.window.user.ChangePwdWindow;
import cn.zenronex.window.user.LoginWindow;
import cn.zenronex.window.user.RegisterVercodeWindow;
import cn.zenronex.window.user.RegisterWindow;
import cn.zenronex.window.wallet.WalletManageWindow;
import cn.zenronex.window.wallet.WalletWindow;
import cn.zenronex.wxapi.WXEntryActivity;

import com.tencent.android.tpush.XGPushTextMessage;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MineJobsTest extends AppTestBase {

    /**
     * Every registration in this class uses this number, and the SMS code is looked up by it.
     */
    private static final String PHONE = "13800000015";

    private void start() {
        SharedPrefs.putBoolean("first_run", true);
        launch();
        awaitTop(MainWindow.class);
        tap(R.id.tab_mine);
    }

    private void type(int id, String text) {
        ((TextView) topWindow().findViewById(id)).setText(text);
    }

    private void tap(int id) {
        click(topWindow().findViewById(id));
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Registers through the mine page's login entry; the new user is then logged in. */
    private void register() {
        tap(R.id.tv_myinfo);
        awaitTop(LoginWindow.class);
        tap(R.id.tv_register);
        awaitTop(RegisterWindow.class);
        type(R.id.edt_phone, PHONE);
        type(R.id.edt_password, "abc123");
        tap(R.id.btn_next);
        awaitTop(RegisterVercodeWindow.class);
        waitMillis(800);
        type(R.id.view_vercode, server.lastSmsCode(PHONE));
        tap(R.id.btn_finish);
        waitMillis(800);
        // Closes the windows registration leaves open, one at a time, until MainWindow is on top.
        while (!(topWindow() instanceof MainWindow)) {
            topWindow().closeWindow(false);
            waitMillis(300);
        }
    }

    /** Lays the list out so that its rows exist. */
    private <T extends View> T laidOut(T view) {
        // Forces a 720×1280 size so a RecyclerView or ViewPager creates its children.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return view;
    }

    /** The coupon list of the pager's page that holds the given tip. */
    private RecyclerView couponList(ViewPager pager, int tipsId) {
        laidOut(pager);
        // Pages are found by the tip view they contain rather than by child index, since ViewPager
        // child order need not follow page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(tipsId) != null) {
                return laidOut((RecyclerView) pager.getChildAt(i).findViewById(R.id.loadmoreview));
            }
        }
        // Null when no laid-out page holds the tip.
        return null;
    }

    @Test
    public void couponsListUnusedUsedAndExpiredAndUsingOneGoesToTheStore() {
        start();
        register();
        tap(R.id.tv_coupon);
        CouponWindow coupons = awaitTop(CouponWindow.class);
        waitMillis(1000);
        ViewPager pager = (ViewPager) coupons.findViewById(R.id.vp_coupon);
        // With ViewPager's default offscreen limit of one, current item 2 keeps pages 1 and 2 as
        // children, so both the tips3 and tips2 lists can be found before switching.
        pager.setCurrentItem(2, false);
        RecyclerView stale = couponList(pager, R.id.tv_coupon_tips3);
        assertEquals(1, stale.getAdapter().getItemCount());
        assertEquals("有效期至2017-12-31", text(stale.getChildAt(0), R.id.tv_validity));
        click(stale.getChildAt(0));
        // An expired coupon only shows a toast and opens nothing.
        assertEquals("此优惠券已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(0, couponList(pager, R.id.tv_coupon_tips2).getAdapter().getItemCount());
        // The empty used list leaves its tip view visible.
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.tv_coupon_tips2).getVisibility());

        pager.setCurrentItem(0, false);
        RecyclerView unused = couponList(pager, R.id.tv_coupon_tips1);
        assertEquals(2, unused.getAdapter().getItemCount());
        assertEquals("5", text(unused.getChildAt(0), R.id.tv_money));
        assertEquals("满20元可用", text(unused.getChildAt(0), R.id.tv_money_tip));
        // Using an unused coupon returns to MainWindow with the store tab shown.
        click(unused.getChildAt(0));
        MainWindow main = awaitTop(MainWindow.class);
        assertTrue(main.findViewById(R.id.vp_store).isShown());
    }

    @Test
    public void feedbackIsSentFromSettingsAndAfterACrash() throws Exception {
        start();
        tap(R.id.tv_setting);
        awaitTop(SettingWindow.class);
        tap(R.id.tv_feedback);
        FeedbackWindow feedback = awaitTop(FeedbackWindow.class);
        // Confirm stays disabled until content is typed.
        assertFalse(feedback.findViewById(R.id.btn_confirm).isEnabled());
        type(R.id.edt_content, "希望增加夜间模式");
        type(R.id.edt_contact, "qq123456");
        tap(R.id.btn_confirm);
        waitMillis(800);
        assertTrue(awaitTop(SettingWindow.class) instanceof SettingWindow);

        // With the crash flag set, the relaunch opens FeedbackWindow first with its back arrow
        // gone; sending returns to MainWindow, and the back end then holds two entries, one per
        // send.
        SharedPrefs.putBoolean("crash", true);
        relaunch();
        FeedbackWindow crash = awaitTop(FeedbackWindow.class);
        assertEquals(View.GONE, crash.findViewById(R.id.img_back).getVisibility());
        type(R.id.edt_content, "打开话题时闪退");
        tap(R.id.btn_confirm);
        awaitTop(MainWindow.class);
        assertEquals(2, feedbackCount());
    }

    /** The back end's received feedback; it has no public reader. */
    private int feedbackCount() throws Exception {
        // Reads server.accounts.feedback through two reflective lookups.
        java.lang.reflect.Field accounts = server.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        Object handlers = accounts.get(server);
        java.lang.reflect.Field list = handlers.getClass().getDeclaredField("feedback");
        list.setAccessible(true);
        return ((java.util.List<?>) list.get(handlers)).size();
    }

    @Test
    public void messagesListTheUsersMessagesAndClearTheNotifyCache() throws Exception {
        start();
        register();
        // Opens the app's database xh directly and adds a notify row targeting the message list;
        // opening the message window must leave the table empty.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("xh", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO notify (refresh, target, data, open) VALUES (?, ?, ?, ?)", new Object[]{1, "message", "", ""});
        tap(R.id.tv_message);
        MessageWindow window = awaitTop(MessageWindow.class);
        waitMillis(1000);
        RecyclerView list = laidOut((RecyclerView) window.findViewById(R.id.rv_message));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("系统消息", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("欢迎注册", text(list.getChildAt(0), R.id.tv_content));
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM notify", null);
        cursor.moveToFirst();
        assertEquals(0, cursor.getInt(0));
        cursor.close();

        // Closing the window first means the notification's intent has to bring MessageWindow back
        // on top itself.
        window.closeWindow(false);   // two pushes within a second: two notifications, each opens the list
        new XGPushReceiver().onTextMessage(window.getContext(), new XGPushTextMessage("", "{\"open\":\"message\",\"data\":\"第一条\"}"));
        new XGPushReceiver().onTextMessage(window.getContext(), new XGPushTextMessage("", "{\"open\":\"message\",\"data\":\"第二条\"}"));
        List<Notification> shown = shadowOf((NotificationManager) window.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two pushes give two separate notifications rather than one replacing the other.
        assertEquals(2, shown.size());
        shown.get(0).contentIntent.send();
        assertTrue(awaitTop(MessageWindow.class) instanceof MessageWindow);
    }

    @Test
    public void settingsKeepTheMessageSwitchCheckForUpdatesAndOpenTheirEntries() throws Exception {
        start();
        tap(R.id.tv_setting);
        SettingWindow setting = awaitTop(SettingWindow.class);
        // Logout stays hidden while no user is logged in.
        assertEquals(View.GONE, setting.findViewById(R.id.btn_logout).getVisibility());
        Switch messages = (Switch) setting.findViewById(R.id.switch_message);
        assertTrue(messages.isChecked());
        // The switch is turned off while logged out; after relaunch the session reports messages
        // off, and once logged in the switch still shows off.
        messages.setChecked(false);
        tap(R.id.tv_update);
        waitMillis(800);
        // With the catalogue's version left as it is, the update check shows a toast instead of a
        // dialog.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // Change password sends a logged-out user to LoginWindow; after registering, the same
        // entry opens ChangePwdWindow.
        tap(R.id.tv_change_pwd);
        assertTrue(awaitTop(LoginWindow.class) instanceof LoginWindow);
        topWindow().closeWindow(false);
        waitMillis(300);
        tap(R.id.tv_about);
        assertEquals("版本 1.0", text(awaitTop(AboutWindow.class), R.id.tv_version));
        tap(R.id.img_back);
        tap(R.id.tv_share);
        assertTrue(awaitTop(ShareWindow.class) instanceof ShareWindow);

        relaunch();
        assertFalse(UserSession.getInstance().isMessageEnabled());
        awaitTop(MainWindow.class);
        tap(R.id.tab_mine);
        register();
        tap(R.id.tv_setting);
        assertFalse(((Switch) awaitTop(SettingWindow.class).findViewById(R.id.switch_message)).isChecked());
        tap(R.id.tv_change_pwd);
        assertTrue(awaitTop(ChangePwdWindow.class) instanceof ChangePwdWindow);
    }

    @Test
    public void shareReachesWeChatFriendsMomentsAndQq() throws Exception {
        start();
        tap(R.id.tv_share);
        awaitTop(ShareWindow.class);
        for (int id : new int[]{R.id.tv_wxf, R.id.tv_wxq}) {
            // The toast is reset each round so an earlier success cannot satisfy this round's
            // check.
            ShadowToast.reset();
            tap(id);
            // Both entries must start WXEntryActivity with a page URL that answers 200; starting
            // that activity with the intent then shows the success toast.
            Intent intent = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
            URL link = new URL(intent.getStringExtra("wxapi_webpageUrl"));
            assertEquals(200, ((HttpURLConnection) link.openConnection()).getResponseCode());
            Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
            waitMillis(300);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        tap(R.id.tv_qq);
        // The third entry shows the success toast straight after the tap, with no activity started
        // by the test.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageAsksTheServerForItsAddressByName() {
        start();
        register();
        tap(R.id.tv_wallet);
        awaitTop(WalletWindow.class);
        waitMillis(800);
        tap(R.id.tv_manage);
        awaitTop(WalletManageWindow.class);
        tap(R.id.tv_statement);
        WebWindow web = awaitTop(WebWindow.class);
        waitMillis(800);
        // The loaded address is the back end's base URL followed by the page name.
        assertEquals(server.baseUrl() + "pages/walletStatement",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(R.id.img_back);
        assertTrue(awaitTop(WalletManageWindow.class) instanceof WalletManageWindow);
    }
}
