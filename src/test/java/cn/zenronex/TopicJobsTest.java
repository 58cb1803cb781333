/*
 * Drives the topic screens through the app's windows against the test server. Each test registers
 * a fresh user in the app and opens the topic list from the home page. It then publishes, likes,
 * comments, deletes, browses pictures, handles push notices or uses the map. State is shared
 * through SharedPrefs (token, openid, first_run) and the server, so a test switches users by
 * rewriting the stored token and relaunching. Lists are read only after list() lays the screen
 * out, fixed waits give network replies time, and private listeners are reached through field().
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.push.XGPushReceiver;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.topic.MyCommentWindow;
import cn.zenronex.window.topic.MyTopicWindow;
import cn.zenronex.window.other.OthersWindow;
import cn.zenronex.window.other.PicBrowserWindow;
import cn.zenronex.window.topic.TopicDetailWindow;
import cn.zenronex.window.topic.TopicMapWindow;
import cn.zenronex.window.topic.TopicNewListWindow;
import cn.zenronex.window.topic.TopicPublishWindow;
import cn.zenronex.window.topic.TopicWindow;
import cn.zenronex.window.user.LoginWindow;
import cn.zenronex.window.user.RegisterVercodeWindow;
import cn.zenronex.window.user.RegisterWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.tencent.android.tpush.XGPushTextMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The topic ("circle") jobs, from the home page's shortcut and the mine page's entries.
 */
public class TopicJobsTest extends AppTestBase {

    /** Registers a new user through the app, which logs them in (the mine page's "my topics" asks to log in first). */
    private MainWindow registerAndLogin(String phone) throws Exception {
        SharedPrefs.putBoolean("first_run", true);
        // An empty token plus a relaunch starts the app logged out, so the my-topics entry opens
        // LoginWindow.
        SharedPrefs.putString("token", "");
        relaunch();
        MainWindow main = awaitTop(MainWindow.class);
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tv_mytopic));
        // From the login window, the register link leads to the phone-and-password form and then
        // to the SMS code window.
        click(awaitTop(LoginWindow.class).findViewById(R.id.tv_register));
        RegisterWindow register = awaitTop(RegisterWindow.class);
        ((EditText) register.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) register.findViewById(R.id.edt_password)).setText("abc123");
        click(register.findViewById(R.id.btn_next));
        RegisterVercodeWindow code = awaitTop(RegisterVercodeWindow.class);
        waitMillis(500);
        ((EditText) code.findViewById(R.id.view_vercode)).setText(server.lastSmsCode(phone));
        click(code.findViewById(R.id.btn_finish));
        // Finishing registration returns to MainWindow, and the home tab is selected because
        // openTopics starts from it.
        main = awaitTop(MainWindow.class);
        click(main.findViewById(R.id.tab_home));
        return main;
    }

    private TopicWindow openTopics(MainWindow main) {
        // tv_circle on the home tab opens TopicWindow, and the 500 ms wait lets its first page
        // load.
        click(main.findViewById(R.id.tv_circle));
        TopicWindow topics = awaitTop(TopicWindow.class);
        waitMillis(500);
        return topics;
    }

    private void publish(TopicWindow topics, String text) {
        click(topics.findViewById(R.id.img_publish));
        TopicPublishWindow publish = awaitTop(TopicPublishWindow.class);
        ((EditText) publish.findViewById(R.id.edt_content)).setText(text);
        click(publish.findViewById(R.id.tv_publish));
        // Publishing returns to TopicWindow, and the wait lets the refreshed list arrive before
        // the next step.
        awaitTop(TopicWindow.class);
        waitMillis(500);
    }

    /** Lays the screen out so that the lists make their rows. */
    private RecyclerView list(BaseWindow window, int id) {
        // Uses the same fixed 720 x 1280 layout as the task tests. Without it the RecyclerView has
        // no children and getChildAt returns null; window.findViewById returns the first view with
        // the id.
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return (RecyclerView) window.findViewById(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void topicListRefreshesAfterPublishingAndLoadsMore() throws Exception {
        TopicWindow topics = openTopics(registerAndLogin("13800000001"));
        // Eleven topics over ten-row pages, newest first: 话题11 heads page 1 and 话题1 waits for page
        // 2.
        for (int i = 1; i <= 11; i++) {
            publish(topics, "话题" + i);
        }
        RecyclerView rv = list(topics, R.id.rv_topic);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("话题11", text(rv.getChildAt(0), R.id.tv_content));
        rv.scrollBy(0, 20000);   // to the end: the next page
        waitMillis(1000);
        assertEquals(11, rv.getAdapter().getItemCount());
        // pulled down: page 1 again
        ((SwipeRefreshLayout.OnRefreshListener) field(topics.findViewById(R.id.layout_refresh), "mListener")).onRefresh();
        waitMillis(1000);
        // The refresh drops page 2, leaving 10 of the 11 topics.
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void thumbUpCommentReplyInDetailAndDeleteFromListDetailAndOwnPage() throws Exception {
        TopicWindow topics = openTopics(registerAndLogin("13800000002"));
        publish(topics, "第一条话题");
        // The like is sent from the list row, and the row is fetched again after layout to read
        // the new count.
        click(list(topics, R.id.rv_topic).getChildAt(0).findViewById(R.id.item_topic_like_Linear));
        waitMillis(500);
        View row = list(topics, R.id.rv_topic).getChildAt(0);
        assertEquals("1", text(row, R.id.item_topic_like_text));

        click(row);
        TopicDetailWindow detail = awaitTop(TopicDetailWindow.class);
        waitMillis(1000);
        EditText edit = (EditText) detail.findViewById(R.id.topic_comment_edit);
        edit.setText("沙发");
        click(detail.findViewById(R.id.topic_comment_but));
        waitMillis(500);
        // Clicking a comment row makes the next comment a reply to that comment; the newest
        // comment sits at row 0.
        click(list(detail, R.id.rv_topic_comment).getChildAt(0).findViewById(R.id.item_comment_Linear));
        edit.setText("回复沙发");
        click(detail.findViewById(R.id.topic_comment_but));
        waitMillis(500);
        RecyclerView comments = list(detail, R.id.rv_topic_comment);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("回复沙发", text(comments.getChildAt(0), R.id.tv_comment));
        // A reply shows its tv_review_Linear block.
        assertEquals(View.VISIBLE, comments.getChildAt(0).findViewById(R.id.tv_review_Linear).getVisibility());
        edit.setText("不是回复");   // the next comment is the topic's own again
        click(detail.findViewById(R.id.topic_comment_but));
        waitMillis(500);
        comments = list(detail, R.id.rv_topic_comment);
        // The reply target is cleared once a reply is sent, so a plain comment afterwards hides
        // that block.
        assertEquals(View.GONE, comments.getChildAt(0).findViewById(R.id.tv_review_Linear).getVisibility());
        click(detail.findViewById(R.id.topic_comment_like_Linear));   // the thumb-up, taken back
        waitMillis(500);
        // The like given in the list counts in the detail too, so this click removes it and the
        // text turns grey.
        assertEquals(detail.getResources().getColor(R.color.task_font_color_grey),
                ((TextView) detail.findViewById(R.id.topic_like_text)).getCurrentTextColor());
        click(detail.findViewById(R.id.img_back));

        // Deleting from the list asks for confirmation first, and an empty list follows.
        click(list(topics, R.id.rv_topic).getChildAt(0).findViewById(R.id.item_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitMillis(500);
        assertEquals(0, list(topics, R.id.rv_topic).getAdapter().getItemCount());

        publish(topics, "第二条话题");
        publish(topics, "第三条话题");
        click(list(topics, R.id.rv_topic).getChildAt(0));   // 第三条, opened from the list and left
        click(awaitTop(TopicDetailWindow.class).findViewById(R.id.img_back));
        click(list(topics, R.id.rv_topic).getChildAt(1).findViewById(R.id.img_avatar));   // one's own page
        OthersWindow own = awaitTop(OthersWindow.class);
        waitMillis(1000);
        click(list(own, R.id.rv_topic_list).getChildAt(1));   // 第二条, deleted in a detail opened there
        detail = awaitTop(TopicDetailWindow.class);
        waitMillis(1000);
        click(detail.findViewById(R.id.tv_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitMillis(500);
        // Deleting in a detail opened from one's own page returns to that same OthersWindow
        // instance, and the topic list behind it loses the row as well.
        assertEquals(own, awaitTop(OthersWindow.class));
        click(own.findViewById(R.id.img_back));
        RecyclerView rv = list(topics, R.id.rv_topic);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("第三条话题", text(rv.getChildAt(0), R.id.tv_content));

        click(rv.getChildAt(0).findViewById(R.id.img_avatar));   // 删除 on one's own page
        own = awaitTop(OthersWindow.class);
        waitMillis(1000);
        click(list(own, R.id.rv_topic_list).getChildAt(0).findViewById(R.id.item_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitMillis(500);
        assertEquals(0, list(own, R.id.rv_topic_list).getAdapter().getItemCount());
    }

    @Test
    public void loggedOutDetailAsksToLogInForCommentsAndLikesWithoutALoadingDialogLeft() throws Exception {
        // The topic is published while logged in; then the token is cleared and the app relaunched
        // logged out.
        publish(openTopics(registerAndLogin("13800000007")), "谁都能看的话题");
        SharedPrefs.putString("token", "");
        relaunch();
        TopicWindow topics = openTopics(awaitTop(MainWindow.class));
        click(list(topics, R.id.rv_topic).getChildAt(0));
        ViewGroup stack = (ViewGroup) awaitTop(LoginWindow.class).getParent();   // the comments ask to log in
        // Windows stack as children of one parent, so the detail sits just below the LoginWindow
        // on top.
        TopicDetailWindow detail = (TopicDetailWindow) stack.getChildAt(stack.getChildCount() - 2);
        Dialog loading = (Dialog) field(detail, "loadingDialog");
        waitMillis(500);
        // The detail's loading dialog must be closed even though its comment request ended in a
        // login prompt.
        assertFalse(loading.isShowing());
        // Cancelling the login leaves the detail on top. Its like then asks for a login too, and
        // the loading dialog must not stay open that time either.
        click(topWindow().findViewById(R.id.tv_cancel));
        click(detail.findViewById(R.id.topic_comment_like_Linear));
        awaitTop(LoginWindow.class);
        waitMillis(500);
        assertFalse(loading.isShowing());
    }

    @Test
    public void newsMyCommentsAndMyTopics() throws Exception {
        publish(openTopics(registerAndLogin("13800000003")), "甲的话题");
        // The author's token and openid are saved so the test can later switch back by writing
        // them into SharedPrefs.
        String authorToken = SharedPrefs.getString("token"), authorOpenId = SharedPrefs.getString("openid");

        // Registering the second user overwrites the stored session.
        MainWindow main = registerAndLogin("13800000004");
        TopicWindow topics = openTopics(main);
        click(list(topics, R.id.rv_topic).getChildAt(0));
        TopicDetailWindow detail = awaitTop(TopicDetailWindow.class);
        waitMillis(1000);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_delete).getVisibility());   // not 乙's own topic
        ((EditText) detail.findViewById(R.id.topic_comment_edit)).setText("乙的评论");
        click(detail.findViewById(R.id.topic_comment_but));
        waitMillis(500);
        click(detail.findViewById(R.id.img_back));
        click(topics.findViewById(R.id.img_back));
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tv_mycomment));
        MyCommentWindow mine = awaitTop(MyCommentWindow.class);
        waitMillis(500);
        View row = list(mine, R.id.mycommentRecycler).getChildAt(0);
        assertEquals("乙的评论", text(row, R.id.topic_news_content));
        // topic_news_logo in a my-comments row opens an OthersWindow, and item_Linear opens the
        // topic's detail.
        click(row.findViewById(R.id.topic_news_logo));
        assertTrue(awaitTop(OthersWindow.class) instanceof OthersWindow);
        click(topWindow().findViewById(R.id.img_back));
        click(list(mine, R.id.mycommentRecycler).getChildAt(0).findViewById(R.id.item_Linear));
        assertTrue(awaitTop(TopicDetailWindow.class) instanceof TopicDetailWindow);

        SharedPrefs.putString("token", authorToken);   // the author again
        SharedPrefs.putString("openid", authorOpenId);
        relaunch();
        main = awaitTop(MainWindow.class);
        // A push text whose JSON carries data.num = 1, handed straight to the receiver.
        XGPushTextMessage notice = new XGPushTextMessage("", "{\"data\":{\"num\":1}}");
        new XGPushReceiver().onTextMessage(main.getContext(), notice);
        // With MainWindow on top, the notice makes the static newsIndicator visible.
        assertEquals(View.VISIBLE, MainWindow.newsIndicator.getVisibility());
        topics = openTopics(main);
        // Opening the topic page shows no news bar, even though the main indicator was lit.
        assertEquals(View.GONE, topics.findViewById(R.id.topic_news_Linear).getVisibility());
        new XGPushReceiver().onTextMessage(main.getContext(), notice);   // now the topic page's
        waitMillis(500);
        // num = 1 is shown on the topic page as 1条新消息.
        assertEquals("1条新消息", ((TextView) topics.findViewById(R.id.topic_news)).getText().toString());
        click(topics.findViewById(R.id.topic_news_but));
        // Opening the news also hides the main window's indicator.
        assertEquals(View.GONE, MainWindow.newsIndicator.getVisibility());
        TopicNewListWindow news = awaitTop(TopicNewListWindow.class);
        waitMillis(500);
        assertEquals("乙的评论", text(list(news, R.id.topicnewRecycler).getChildAt(0), R.id.topic_news_content));
        click(news.findViewById(R.id.img_back));
        click(topics.findViewById(R.id.img_back));
        new XGPushReceiver().onTextMessage(main.getContext(), notice);   // the main window's again
        assertEquals(View.VISIBLE, MainWindow.newsIndicator.getVisibility());

        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tv_mytopic));
        MyTopicWindow myTopics = awaitTop(MyTopicWindow.class);
        waitMillis(500);
        RecyclerView rv = list(myTopics, R.id.rv_topic);
        // My topics lists only the author's topic, which is deleted after confirming.
        assertEquals("甲的话题", text(rv.getChildAt(0), R.id.tv_content));
        click(rv.getChildAt(0).findViewById(R.id.item_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitMillis(500);
        assertEquals(0, list(myTopics, R.id.rv_topic).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "xhdpi")   // a density above one, where dp and px differ
    public void publishWithPicturesDeletingOneInTheBrowser() throws Exception {
        TopicWindow topics = openTopics(registerAndLogin("13800000005"));
        click(topics.findViewById(R.id.img_publish));
        TopicPublishWindow publish = awaitTop(TopicPublishWindow.class);
        // Both permissions are granted before the add cell is clicked, since that click starts the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        click(list(publish, R.id.rv_pic).getChildAt(0));   // "add": the picker
        // The result carries three picture URIs in its ClipData, the way a multi-select picker
        // returns them.
        ClipData picked = ClipData.newRawUri("", picture("a.png"));
        picked.addItem(new ClipData.Item(picture("b.png")));
        picked.addItem(new ClipData.Item(picture("c.png")));
        Intent result = new Intent();
        result.setClipData(picked);
        MainActivity activity = controller.get();
        // receiveResult answers the started picker intent with RESULT_OK and the three files.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
        waitMillis(1000);
        assertEquals(4, list(publish, R.id.rv_pic).getAdapter().getItemCount());   // three pictures and "add"

        click(list(publish, R.id.rv_pic).getChildAt(0));
        PicBrowserWindow browser = awaitTop(PicBrowserWindow.class);
        // A local picture can be deleted in the browser; a server picture cannot, as checked at
        // the end.
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tv_delete).getVisibility());
        click(browser.findViewById(R.id.tv_delete));
        ((ViewPager) browser.findViewById(R.id.vp_pic)).setCurrentItem(1);   // the last of the two left
        // After one of three is deleted, moving to item 1 of the remaining 0..1 gives the title
        // position 2 of 2.
        assertEquals(String.format(browser.getResources().getString(R.string.format_picbrowser), "2", "2"),
                ((TextView) browser.findViewById(R.id.tv_title)).getText().toString());
        click(browser.findViewById(R.id.tv_delete));
        click(browser.findViewById(R.id.tv_back));
        // Two deletions leave one picture plus the add cell.
        assertEquals(2, list(awaitTop(TopicPublishWindow.class), R.id.rv_pic).getAdapter().getItemCount());

        ((EditText) publish.findViewById(R.id.edt_content)).setText("带图的话题");
        click(publish.findViewById(R.id.tv_publish));
        awaitTop(TopicWindow.class);
        waitMillis(1000);
        View row = list(topics, R.id.rv_topic).getChildAt(0);
        assertEquals("带图的话题", text(row, R.id.tv_content));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_topic_image_Linear).getVisibility());   // one picture
        assertEquals(View.GONE, row.findViewById(R.id.item_topic_view).getVisibility());
        assertEquals(row.getResources().getDimensionPixelSize(R.dimen.item_topic_image_size_width) / 2,
                row.findViewById(R.id.item_topic_image).getLayoutParams().width);   // half the size asked of the loader

        click(row.findViewById(R.id.item_topic_image));   // the picture from the server, saved
        browser = awaitTop(PicBrowserWindow.class);
        waitMillis(1000);
        assertEquals(View.GONE, browser.findViewById(R.id.tv_delete).getVisibility());
        click(browser.findViewById(R.id.tv_save));
        // Saving asks for confirmation; confirming stores the picture and shows save_success.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(browser.getResources().getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    private static Uri picture(String name) throws Exception {
        // Writes an 8 x 8 PNG into the cache directory, replacing any file of that name, and
        // returns its file URI.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void topicMapPublishesAtTheLocationAndOpensTheTopicFromItsMarker() throws Exception {
        TopicWindow topics = openTopics(registerAndLogin("13800000006"));
        click(topics.findViewById(R.id.fab_map));
        TopicMapWindow mapWindow = awaitTop(TopicMapWindow.class);
        // The map's listeners and markers are read out of the AMap object by field(), which also
        // searches superclasses.
        AMap map = (AMap) field(mapWindow, "map");
        Location here = new Location("gps");
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        ((AMap.OnMyLocationChangeListener) field(map, "onMyLocationChangeListener")).onMyLocationChange(here);
        click(mapWindow.findViewById(R.id.img_publish));
        TopicPublishWindow publish = awaitTop(TopicPublishWindow.class);
        ((EditText) publish.findViewById(R.id.edt_content)).setText("地图上的话题");
        click(publish.findViewById(R.id.tv_publish));
        awaitTop(TopicMapWindow.class);
        waitMillis(1000);
        // After the publish, the map window's SwipeRefreshLayout must not be left refreshing.
        assertFalse(((SwipeRefreshLayout) mapWindow.findViewById(R.id.swl_map)).isRefreshing());

        List<?> markers = (List<?>) field(map, "markers");
        // The new topic is the only marker. Its info window shows the topic text, and clicking
        // that window opens the detail.
        assertEquals(1, markers.size());
        Marker marker = (Marker) markers.get(0);
        View info = ((AMap.InfoWindowAdapter) field(map, "infoWindowAdapter")).getInfoWindow(marker);
        assertEquals("地图上的话题", text(info, R.id.tv_content));
        ((AMap.OnInfoWindowClickListener) field(map, "onInfoWindowClickListener")).onInfoWindowClick(marker);
        TopicDetailWindow detail = awaitTop(TopicDetailWindow.class);
        waitMillis(1000);
        assertEquals("地图上的话题", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        click(detail.findViewById(R.id.img_back));
        click(mapWindow.findViewById(R.id.img_back));
        publish(awaitTop(TopicWindow.class), "列表里的话题");   // the list hears the refresh again
        assertEquals("列表里的话题", text(list(topics, R.id.rv_topic).getChildAt(0), R.id.tv_content));
    }

    /** The map stand-in draws nothing and a pull needs a touch: their listeners are read as the views would. */
    private static Object field(Object owner, String name) throws Exception {
        // Walks from the runtime class up through its superclasses until one declares the field.
        // If none does, the loop passes Object to a null class and throws NullPointerException.
        for (Class<?> c = owner.getClass(); ; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
    }
}
