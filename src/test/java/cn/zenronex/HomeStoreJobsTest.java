/*
 * Drives the app under Robolectric from a fresh launch through the home and store tabs, checking
 * what the test back end in server puts on screen and which window each tap opens. A test may
 * first edit the back end's catalogue object, read by reflection, and then call start, which
 * launches the activity and lays out a fixed 720×1280 screen so that list rows and banner pages
 * exist as child views. Taps that lead to a web page are checked through openedPage, which reads
 * the title and last loaded URL and then backs out to MainWindow; opens does the same for native
 * windows. Layout is redone after every back press, so views fetched with getChildAt afterwards
 * are measured rows.
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.util.FileUtils;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.driver.DriverWindow;
import cn.zenronex.window.lost.LostWindow;
import cn.zenronex.window.main.HomeWindow;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.other.WebWindow;
import cn.zenronex.window.store.StoreCollectionWindow;
import cn.zenronex.window.study.StudyWindow;
import cn.zenronex.window.topic.TopicWindow;
import cn.zenronex.window.user.LoginWindow;
import cn.zenronex.window.user.RegisterVercodeWindow;
import cn.zenronex.window.user.RegisterWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

public class HomeStoreJobsTest extends AppTestBase {

    /**
     * Both fields are set by start and read by every helper, so start must run before any of them.
     */
    private MainActivity activity;
    private MainWindow main;

    private void start() {
        // The flag is written before launch so the app reads it on start-up; the 1500 ms pause
        // comes before layout so that content arriving after launch is laid out too.
        SharedPrefs.putBoolean("first_run", true);
        activity = launch();
        main = awaitTop(MainWindow.class);
        waitMillis(1500);
        layout();
    }

    /** Lays the screen out so that list rows and banner pages exist. */
    private void layout() {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 720 by 1280 pixels whatever its content; without a
        // measure and layout pass RecyclerView and ViewPager create no child views, and getChildAt
        // would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** The web window now on top: its title and the page it loads. */
    private String openedPage() {
        WebWindow web = awaitTop(WebWindow.class);
        waitMillis(500);
        // Title and URL are joined by one space, so callers either test with startsWith and
        // endsWith or split at the first space to get the URL back.
        String page = ((TextView) web.findViewById(R.id.tv_title)).getText() + " "
                + shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // This always backs out to MainWindow, so openedPage only fits pages opened from the main
        // window.
        back(MainWindow.class);
        return page;
    }

    private void back(Class<? extends BaseWindow> expected) {
        activity.onBackPressed();
        waitMillis(500);
        // The classes are compared exactly rather than with instanceof, so a subclass of the
        // expected window on top fails the check.
        assertTrue(awaitTop(expected).getClass() == expected);
        layout();
    }

    /**
     * Clicks the entry, checks that exactly the given window class comes on top, then backs out to
     * MainWindow and lays out again.
     */
    private void opens(View entry, Class<? extends BaseWindow> window) {
        click(entry);
        assertTrue(awaitTop(window).getClass() == window);
        back(MainWindow.class);
    }

    private boolean storePageShown() {
        // isShown is true only when the pager and all its ancestors are visible, which the tests
        // use to tell whether the store tab is selected.
        return main.findViewById(R.id.vp_store).isShown();
    }

    @Test
    public void homeShowsBannerNoticeHotGoodsAndOpensRecommendationsAndShortcuts() throws Exception {
        start();
        BaseWindow home = HomeWindow.instance;
        assertEquals("图书馆本周六闭馆维护，请同学们合理安排时间",
                ((TextView) home.findViewById(R.id.marqueeView)).getText().toString());
        click(home.findViewById(R.id.marqueeView));
        // The notice opens a web page whose URL ends with the notice path and id=1.
        assertTrue(openedPage().endsWith("/pages/notice?id=1"));

        ViewPager banner = (ViewPager) home.findViewById(R.id.banner);
        assertEquals(2, banner.getAdapter().getCount());
        // Jumps to page 0 without animation and lays out again so the first banner page is a
        // measured child that can take a click.
        banner.setCurrentItem(0, false);
        layout();
        click(banner.getChildAt(0));
        assertTrue(openedPage().startsWith("新学期开学季 "));

        RecyclerView hot = (RecyclerView) home.findViewById(R.id.rv_recommend_task);
        assertEquals(6, hot.getAdapter().getItemCount());
        click(hot.getChildAt(1).findViewById(R.id.item_recommend_image));
        String page = openedPage();
        // The page string is passed as the assertion message so a failure shows what was opened.
        assertTrue(page, page.startsWith("黄焖鸡米饭 ") && page.contains("/pages/goods2?id=2&device=android"));
        // Everything after the first space is taken as the URL and fetched, so the check proves
        // the loaded address answers HTTP 200 rather than only matching text.
        assertEquals(200, ((HttpURLConnection) new URL(page.substring(page.indexOf(' ') + 1)).openConnection()).getResponseCode());

        opens(home.findViewById(R.id.recommedImage1), StudyWindow.class);
        opens(home.findViewById(R.id.recommedImage2), DriverWindow.class);
        // The third recommendation opens no window; it switches MainWindow to the store tab, so
        // the store pager goes from hidden to shown.
        assertFalse(storePageShown());
        click(home.findViewById(R.id.recommedImage3));
        assertTrue(storePageShown());

        // Goes back to the home tab and lays out again before the shortcut row is used.
        click(main.findViewById(R.id.tab_home));
        layout();
        opens(home.findViewById(R.id.tv_circle), TopicWindow.class);
        opens(home.findViewById(R.id.tv_lost), LostWindow.class);
        opens(home.findViewById(R.id.tv_education), StudyWindow.class);
        opens(home.findViewById(R.id.tv_driving), DriverWindow.class);
    }

    @Test
    public void twoRecommendationsOpenFromTheFirstTwoImagesAndTheThirdOpensNothing() throws Exception {
        // Removing the third recommendation before launch leaves two, so the third image keeps
        // MainWindow on top with the store tab hidden.
        catalogue().getAsJsonArray("recommends").remove(2);
        start();
        BaseWindow home = HomeWindow.instance;
        click(home.findViewById(R.id.recommedImage3));
        assertTrue(topWindow() == main);
        assertFalse(storePageShown());
        opens(home.findViewById(R.id.recommedImage2), DriverWindow.class);
    }

    @Test
    public void newerVersionOffersTheDownloadAndAnEarlierCrashLogIsUploadedThenDeleted() throws Exception {
        JsonObject version = catalogue().getAsJsonObject("version");
        // With version code 2 in the catalogue the launch shows a dialog whose tv_msg holds the
        // detail text.
        version.addProperty("code", 2);
        version.addProperty("detail", "新版本：修复若干问题");
        // A crash log is written under the files directory's crash folder before launch; after
        // start the file must be gone and the back end's crashes record must hold a file entry.
        File crash = new File(FileUtils.getFilesDirPath(org.robolectric.RuntimeEnvironment.getApplication()) + "/crash/crash.log");
        crash.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(crash)) {
            w.write("java.lang.NullPointerException");
        }

        start();
        assertFalse(crash.exists());
        // Reads server.accounts.crashes through two reflective lookups and checks its string form
        // for a file key.
        assertTrue(field(field(server, "accounts"), "crashes").toString().contains("\"file\":"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本：修复若干问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // Confirming the dialog starts an ACTION_VIEW intent whose data is the catalogue's
        // download address.
        click(dialog.findViewById(R.id.tv_yes));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(version.get("download").getAsString(), intent.getData().toString());
    }

    @Test
    public void storePageListsSchoolAndBusinessStoresPageByPageAndOpensStoresAndOrders() throws Exception {
        // Adds ten copies of the second catalogue store, each with its own shop_id (10 to 19) and
        // name, so the store lists hold more rows than one page.
        JsonArray stores = catalogue().getAsJsonArray("stores");
        for (int i = 0; i < 10; i++) {
            JsonObject store = stores.get(1).getAsJsonObject().deepCopy();
            store.addProperty("shop_id", 10 + i);
            store.addProperty("shop_name", "窗口" + i);
            stores.add(store);
        }
        start();
        click(main.findViewById(R.id.tab_store));
        waitMillis(1000);
        layout();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_store);
        // Pager children 0 and 1 are taken as the school and business pages; both hold their list
        // under the same id.
        RecyclerView school = (RecyclerView) pager.getChildAt(0).findViewById(R.id.loadmoreview);
        RecyclerView business = (RecyclerView) pager.getChildAt(1).findViewById(R.id.loadmoreview);
        assertEquals(10, school.getAdapter().getItemCount());
        assertEquals("一食堂", rowText(school, 0, R.id.tv_store_name));
        assertEquals(View.VISIBLE, school.getChildAt(1).findViewById(R.id.tv_store_tips).getVisibility());
        // A 5000 pixel scroll reaches the list end and loads more: the count goes from 10 to 12,
        // and a second scroll leaves it at 12 because nothing is left to add.
        school.scrollBy(0, 5000);
        waitMillis(1000);
        layout();
        assertEquals(12, school.getAdapter().getItemCount());
        school.scrollBy(0, 5000);
        waitMillis(1000);
        assertEquals(12, school.getAdapter().getItemCount());

        assertEquals(2, business.getAdapter().getItemCount());
        assertEquals("水果超市", rowText(business, 0, R.id.tv_store_name));
        click(business.getChildAt(1));
        assertTrue(openedPage().startsWith("校门口奶茶店 "));
        // The order button opens the orders web page, which must end with the store order path.
        click(main.findViewById(R.id.img_order));
        String orders = openedPage();
        assertTrue(orders, orders.startsWith("我的订单 ") && orders.endsWith("/pages/myStoreOrder"));
    }

    @Test
    public void collectedStoresOpenFromMinePageAndGoToTheStorePage() throws Exception {
        start();
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tv_collection));
        // Tapping the collection entry while logged out brings up the login window that register
        // uses; the favourites are then stored on the back end for store ids 4 and 1 before the
        // entry is tapped again.
        register("13900000009");
        server.favouriteStore("13900000009", 4);
        server.favouriteStore("13900000009", 1);
        click(main.findViewById(R.id.tv_collection));
        StoreCollectionWindow collection = awaitTop(StoreCollectionWindow.class);
        waitMillis(1000);
        layout();
        RecyclerView list = (RecyclerView) collection.findViewById(R.id.rv_store_collection);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("一食堂", rowText(list, 0, R.id.tv_store_name));
        // The second row opens a web page whose title is that store's name, and back must return
        // to the collection window rather than MainWindow.
        click(list.getChildAt(1));
        WebWindow web = awaitTop(WebWindow.class);
        assertEquals("水果超市", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        back(StoreCollectionWindow.class);

        assertFalse(storePageShown());
        // btn_go leaves the collection and shows the store tab on the same MainWindow instance.
        click(collection.findViewById(R.id.btn_go));
        assertTrue(awaitTop(MainWindow.class) == main);
        assertTrue(storePageShown());
    }

    /** Registers through the login window the app has opened, with the SMS code the back end sent. */
    private void register(String phone) {
        // Starts from the LoginWindow already on top; btn_next sends phone and password, and the
        // code the back end recorded for this phone is typed in.
        click(awaitTop(LoginWindow.class).findViewById(R.id.tv_register));
        RegisterWindow form = awaitTop(RegisterWindow.class);
        ((EditText) form.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.edt_password)).setText("abc12345");
        click(form.findViewById(R.id.btn_next));
        RegisterVercodeWindow code = awaitTop(RegisterVercodeWindow.class);
        // Waits before reading lastSmsCode so the code sent after btn_next can be looked up.
        waitMillis(1000);
        ((EditText) code.findViewById(R.id.view_vercode)).setText(server.lastSmsCode(phone));
        click(code.findViewById(R.id.btn_finish));
        waitMillis(1000);
        // Backs out of the windows registration leaves open until MainWindow is on top, so
        // MainWindow must be somewhere below them or the loop does not end.
        while (!(topWindow() instanceof MainWindow)) {
            activity.onBackPressed();
            waitMillis(500);
        }
        layout();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // getChildAt indexes attached child views, not adapter positions, so it matches a row only
        // while the list is laid out from its top.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private JsonObject catalogue() throws Exception {
        return (JsonObject) field(server, "catalogue");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the owner's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
