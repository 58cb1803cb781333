/*
 * Exercises the lost-and-found, driving-school and study-course windows reached from the home
 * page's shortcuts, registering a user with the fixed PHONE and then posting, signing up and
 * cancelling against the test back end. home launches with storage and phone-state permissions
 * granted, and loggedInHome adds registration through the mine tab and returns to the home tab.
 * Rows are fetched by adapter position through row, which measures and lays out the list on every
 * call so rows reflect the data after each change. Posts with pictures answer the picker intent
 * the create window starts with real PNG temp files, and deletes and cancels confirm through the
 * latest AlertDialog.
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.driver.DetailsWindow;
import cn.zenronex.window.driver.DriverWindow;
import cn.zenronex.window.driver.RecordWindow;
import cn.zenronex.window.driver.SignupWindow;
import cn.zenronex.window.driver.SignupinfoWindow;
import cn.zenronex.window.lost.LostCreateWindow;
import cn.zenronex.window.lost.LostWindow;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.other.PicBrowserWindow;
import cn.zenronex.window.study.StudyDetailsWindow;
import cn.zenronex.window.study.StudyRecordWindow;
import cn.zenronex.window.study.StudySignupWindow;
import cn.zenronex.window.study.StudySignupinfoWindow;
import cn.zenronex.window.study.StudyWindow;
import cn.zenronex.window.user.LoginWindow;
import cn.zenronex.window.user.RegisterVercodeWindow;
import cn.zenronex.window.user.RegisterWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Lost and found, driving schools and study courses, from the home page's shortcuts.
 */
public class LostDriverStudyJobsTest extends AppTestBase {

    /**
     * Every registration here uses this number, and the SMS code is looked up by it.
     */
    private static final String PHONE = "13900000013";

    /**
     * Set by home; post needs it to answer the picker request and the tests need it for back
     * presses.
     */
    private MainActivity activity;

    /** Starts on the main window with the picker and dialer permissions granted. */
    private BaseWindow home() {
        SharedPrefs.putBoolean("first_run", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        activity = launch();
        return awaitTop(MainWindow.class);
    }

    /** Registers through LoginWindow's register link, with the SMS code the back end sent. */
    private void register() {
        click(awaitTop(LoginWindow.class).findViewById(R.id.tv_register));
        RegisterWindow reg = awaitTop(RegisterWindow.class);
        ((EditText) reg.findViewById(R.id.edt_phone)).setText(PHONE);
        ((EditText) reg.findViewById(R.id.edt_password)).setText("abc12345");
        click(reg.findViewById(R.id.btn_next));
        RegisterVercodeWindow code = awaitTop(RegisterVercodeWindow.class);
        // Waits before reading lastSmsCode so the code sent after btn_next can be looked up.
        waitMillis(500);
        ((EditText) code.findViewById(R.id.view_vercode)).setText(server.lastSmsCode(PHONE));
        click(code.findViewById(R.id.btn_finish));
        waitMillis(1000);
        // where the login window stays after registering, the user leaves it
        if (topWindow() instanceof LoginWindow) click(topWindow().findViewById(R.id.tv_cancel));
    }

    /** Registers from the mine tab's info entry, then goes back to the home page. */
    private BaseWindow loggedInHome() {
        BaseWindow main = home();
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tv_myinfo));
        // register is reached here because tv_myinfo asks a logged-out user to log in; the home
        // tab is selected afterwards so the shortcut row is on screen.
        register();
        click(main.findViewById(R.id.tab_home));
        return awaitTop(MainWindow.class);
    }

    private static View row(View window, int listId, int position) {
        RecyclerView rv = (RecyclerView) window.findViewById(listId);
        // AT_MOST 5000 lets the list grow to hold several rows; findViewHolderForAdapterPosition
        // finds only positions laid out within that height and otherwise returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        // Works by adapter position, so row 0 is the first item even when the list has been
        // scrolled.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(View window, int listId) {
        return ((RecyclerView) window.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitMillis(800);
    }

    /** Posts from the list's publish button, optionally with pictures picked in the system picker. */
    private LostWindow post(LostWindow list, String content, int pictures) throws Exception {
        click(list.findViewById(R.id.img_publish));
        LostCreateWindow create = awaitTop(LostCreateWindow.class);
        ((EditText) create.findViewById(R.id.edt_content)).setText(content);
        if (pictures == 0) {
            // Without pictures the post goes out after tapping tv_pick_tag, and such posts later
            // show a different type label from the picture post.
            click(create.findViewById(R.id.tv_pick_tag));
        } else {
            click(create.findViewById(R.id.img_add));
            // The picker intent must be the next one started for result, since receiveResult
            // matches the answer to that request.
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            Intent data = new Intent();
            ClipData clip = null;
            for (int i = 0; i < pictures; i++) {
                File f = File.createTempFile("pic", ".png");
                try (FileOutputStream out = new FileOutputStream(f)) {
                    // Each temp file holds a real 8×8 PNG, so every URI in the result points at
                    // readable image data.
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
                // The first item creates the ClipData and later ones are appended, so all pictures
                // come back in one clip, as a multi-select picker returns them.
                if (clip == null) clip = new ClipData("images", new String[]{"image/png"}, item);
                else clip.addItem(item);
            }
            data.setClipData(clip);
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
            waitMillis(300);
            // The third photo slot is checked whatever the count; the one caller with pictures
            // passes 3.
            assertEquals(View.VISIBLE, create.findViewById(R.id.iv_Photo3).getVisibility());
        }
        click(create.findViewById(R.id.tv_send));
        // Callers keep the returned window, since the list is looked up afresh once sending has
        // finished.
        return awaitTop(LostWindow.class);
    }

    @Test
    public void lostPostWithPicturesListLoadMorePicturesAndDeleteOwn() throws Exception {
        click(home().findViewById(R.id.tv_lost));
        LostWindow list = awaitTop(LostWindow.class);
        // Publishing while logged out brings up the login window, which register answers before
        // the real post is made from the same list.
        click(list.findViewById(R.id.img_publish));
        register();
        list = post(list, "丢失一把蓝色雨伞", 3);
        waitMillis(1000);
        assertEquals(1, count(list, R.id.rv_lost));
        assertEquals("丢失一把蓝色雨伞", text(row(list, R.id.rv_lost, 0), R.id.tv_content));
        assertEquals("寻物启事", text(row(list, R.id.rv_lost, 0), R.id.tv_lost_type));
        assertEquals(View.VISIBLE, row(list, R.id.rv_lost, 0).findViewById(R.id.img_photo3).getVisibility());

        // the pictures open in the browser
        click(row(list, R.id.rv_lost, 0).findViewById(R.id.img_photo2));
        assertTrue(awaitTop(PicBrowserWindow.class) instanceof PicBrowserWindow);
        activity.onBackPressed();
        list = awaitTop(LostWindow.class);

        // eleven more posts: the first page shows ten, load-more brings the rest
        for (int i = 1; i <= 11; i++) {
            list = post(list, "招领物品" + i, 0);
            waitMillis(500);
        }
        // Twelve posts exist in all, but only the first page of ten is listed until the list is
        // scrolled.
        assertEquals(10, count(list, R.id.rv_lost));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_lost);
        // A fixed 720×1280 size makes the list scrollable; scrolling far past the end loads the
        // next page, taking the count from 10 to 12.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        rv.scrollBy(0, 100000);
        waitMillis(1000);
        assertEquals(12, count(list, R.id.rv_lost));

        // delete one's own newest post
        click(row(list, R.id.rv_lost, 0).findViewById(R.id.tv_delete));
        confirmDialog();
        // Posts 1 to 11 were added in order and row 0 was the newest, so deleting it removes post
        // 11 and leaves post 10 on top: the list runs newest first.
        assertEquals(11, count(list, R.id.rv_lost));
        assertEquals("招领物品10", text(row(list, R.id.rv_lost, 0), R.id.tv_content));
        assertEquals("失物招领", text(row(list, R.id.rv_lost, 0), R.id.tv_lost_type));
    }

    @Test
    public void drivingSchoolListDetailsSignupRecordsInfoAndCancel() {
        click(loggedInHome().findViewById(R.id.tv_driving));
        DriverWindow list = awaitTop(DriverWindow.class);
        waitMillis(800);
        // The back end offers two driving schools; the first row is opened and its details window
        // must show two classes.
        assertEquals(2, count(list, R.id.driver_view));
        assertEquals("安达驾校", text(row(list, R.id.driver_view, 0), R.id.item_driver_name));

        click(row(list, R.id.driver_view, 0).findViewById(R.id.item_driver_linear));
        DetailsWindow details = awaitTop(DetailsWindow.class);
        waitMillis(800);
        assertEquals("安达驾校", text(details, R.id.details_driver_name));
        assertEquals(2, count(details, R.id.details_view));

        click(details.findViewById(R.id.details_signup));
        // Sending the sign-up form leaves RecordWindow on top with the new record as its only row.
        signUp(SignupWindow.class);
        RecordWindow records = awaitTop(RecordWindow.class);
        waitMillis(800);
        assertEquals(1, count(records, R.id.driver_record_view));
        assertEquals("C1普通班", text(row(records, R.id.driver_record_view, 0), R.id.item_record_name));

        click(row(records, R.id.driver_record_view, 0).findViewById(R.id.item_record_linear));
        SignupinfoWindow info = awaitTop(SignupinfoWindow.class);
        waitMillis(800);
        assertEquals("张三", text(info, R.id.signup_name));
        assertEquals("C1普通班", text(info, R.id.signup_model));

        // Cancel asks for confirmation, and the records window read afterwards has no rows.
        click(info.findViewById(R.id.signup_cancel));
        confirmDialog();
        records = awaitTop(RecordWindow.class);
        waitMillis(800);
        assertEquals(0, count(records, R.id.driver_record_view));
    }

    @Test
    public void studyListDetailsSignupRecordsInfoAndCancel() {
        click(loggedInHome().findViewById(R.id.tv_education));
        StudyWindow list = awaitTop(StudyWindow.class);
        waitMillis(800);
        // The study list uses the same view ids as the driving list; row 1 is the course whose
        // details are checked.
        assertEquals(2, count(list, R.id.driver_view));

        click(row(list, R.id.driver_view, 1).findViewById(R.id.item_driver_linear));
        StudyDetailsWindow details = awaitTop(StudyDetailsWindow.class);
        waitMillis(800);
        assertEquals("考研数学", text(details, R.id.details_driver_name));
        assertEquals(1, count(details, R.id.details_view));

        // The study flow repeats the driving one with its own windows: sign up, one record, its
        // info, then cancel back to an empty list.
        click(details.findViewById(R.id.details_signup));
        signUp(StudySignupWindow.class);
        StudyRecordWindow records = awaitTop(StudyRecordWindow.class);
        waitMillis(800);
        assertEquals(1, count(records, R.id.driver_record_view));

        click(row(records, R.id.driver_record_view, 0).findViewById(R.id.item_record_linear));
        StudySignupinfoWindow info = awaitTop(StudySignupinfoWindow.class);
        waitMillis(800);
        assertEquals("全年班", text(info, R.id.signup_model));

        click(info.findViewById(R.id.signup_cancel));
        confirmDialog();
        records = awaitTop(StudyRecordWindow.class);
        waitMillis(800);
        assertEquals(0, count(records, R.id.driver_record_view));
    }

    /** Fills the sign-up form and sends it. */
    private void signUp(Class<? extends BaseWindow> formClass) {
        // Both sign-up forms share these field and button ids, so one helper serves the driving
        // and study flows.
        BaseWindow form = awaitTop(formClass);
        ((EditText) form.findViewById(R.id.signup_driver_name_edit)).setText("张三");
        ((EditText) form.findViewById(R.id.signup_driver_phone_edit)).setText("13800000099");
        click(form.findViewById(R.id.signup_btn_send));
        waitMillis(800);
    }
}
