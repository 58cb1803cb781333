/*
 * Tests the association screens end to end: listing associations and their activities, applying to
 * join, the leader's manage page, members, approvals, and publishing notices and activities. Each
 * test registers one or both phones through the UI. The server's setAssnLevel then places a phone
 * in an association with a level, and the UI is checked. Lists are read through their adapters,
 * and rows are tapped by binding a new view holder, since no layout pass creates rows.
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.constant.WindowCodes;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.assn.AssnActiDetailWindow;
import cn.zenronex.window.assn.AssnActiPublishWindow;
import cn.zenronex.window.assn.AssnDetailWindow;
import cn.zenronex.window.assn.AssnExamineDetailWindow;
import cn.zenronex.window.assn.AssnExamineListWindow;
import cn.zenronex.window.assn.AssnJoinWindow;
import cn.zenronex.window.assn.AssnMemberWindow;
import cn.zenronex.window.assn.AssnNoticePublishWindow;
import cn.zenronex.window.assn.AssnWindow;
import cn.zenronex.window.assn.MyAssnDetailWindow;
import cn.zenronex.window.assn.MyAssnWindow;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.user.RegisterVercodeWindow;
import cn.zenronex.window.user.RegisterWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class AssnJobsTest extends AppTestBase {

    /**
     * Both are registered through the UI. Only the level set on the server makes LEADER a leader.
     */
    private static final String LEADER = "13800000001", MEMBER = "13800000002";

    @Test
    public void assnListAndActivityListOpenFromMyAssnsAndAnActivityShowsItsDetail() {
        start(LEADER);
        MyAssnWindow my = openMyAssns();
        // A new user belongs to no association, so the hint is visible.
        assertEquals(View.VISIBLE, my.findViewById(R.id.layout_hint).getVisibility());
        click(my.findViewById(R.id.btn_myassn));
        AssnWindow list = awaitTop(AssnWindow.class);
        waitMillis(1000);
        // The server offers three associations and three activities from the start.
        assertEquals(3, rv(R.id.rv_assn).getAdapter().getItemCount());
        click(list.findViewById(R.id.tv_tab_acti));
        assertEquals(View.VISIBLE, rv(R.id.rv_acti).getVisibility());
        assertEquals(3, rv(R.id.rv_acti).getAdapter().getItemCount());
        clickRow(rv(R.id.rv_acti), 0);
        AssnActiDetailWindow detail = awaitTop(AssnActiDetailWindow.class);
        assertEquals("秋季校园摄影大赛", text(detail, R.id.tv_title));
        assertEquals("摄影协会", text(detail, R.id.tv_assnname));
    }

    @Test
    public void assnDetailShowsTheAssnAndJoiningSendsAnApplication() {
        start(MEMBER);
        apply(1, "李四");
        assertEquals("申请成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(topWindow() instanceof AssnDetailWindow);
        assertEquals("摄影协会", text(topWindow(), R.id.tv_assnname));
    }

    @Test
    public void myAssnsOpenTheManagePageAndAMemberQuits() {
        start(LEADER);
        // Level 1 in association 1 and level 0 in association 2. The manage layout is expected to
        // show only for the first.
        server.setAssnLevel(LEADER, 1, 1);
        server.setAssnLevel(LEADER, 2, 0);
        openMyAssns();
        waitMillis(500);
        // Two entries, one for each setAssnLevel call.
        assertEquals(2, rv(R.id.rv_myassn).getAdapter().getItemCount());
        MyAssnDetailWindow led = openMyAssn(0);
        assertEquals("摄影协会", text(led, R.id.tv_assnname));
        assertEquals(View.VISIBLE, led.findViewById(R.id.layout_manage).getVisibility());
        assertEquals(1, rv(R.id.rv_avatar).getAdapter().getItemCount());
        assertEquals(1, rv(R.id.rv_acti).getAdapter().getItemCount());
        click(led.findViewById(R.id.img_back));

        MyAssnDetailWindow joined = openMyAssn(1);
        assertEquals(View.GONE, joined.findViewById(R.id.layout_manage).getVisibility());
        // Quitting asks for confirmation. Afterwards the list goes back to MyAssnWindow and
        // shrinks to one entry.
        click(joined.findViewById(R.id.tv_quit));
        confirm();
        awaitTop(MyAssnWindow.class);
        waitMillis(500);
        assertEquals("已退出社团", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv(R.id.rv_myassn).getAdapter().getItemCount());
    }

    @Test
    public void leaderSetsAMembersLevelAndExpelsThem() {
        start(MEMBER);
        // LEADER registers second, so LEADER is the logged-in user.
        register(LEADER);
        server.setAssnLevel(LEADER, 1, 1);
        server.setAssnLevel(MEMBER, 1, 0);
        openMyAssns();
        waitMillis(500);
        click(openMyAssn(0).findViewById(R.id.tv_members));
        awaitTop(AssnMemberWindow.class);
        waitMillis(500);
        // Both phones appear as members of association 1.
        assertEquals(2, rv(R.id.rv_member).getAdapter().getItemCount());

        // Row 1 opens the member menu, from which set-manager is chosen.
        clickRow(rv(R.id.rv_member), 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_setmanager));
        waitMillis(500);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        SearchView search = (SearchView) topWindow().findViewById(R.id.search_view);
        // The query narrows the list, so row 0 is the matching member.
        search.setQuery(MEMBER, false);                                     // search the member by number
        waitMillis(300);
        clickRow(rv(R.id.rv_member), 0);                                    // and tap the one row found
        Dialog menu = ShadowDialog.getLatestDialog();
        // After the set-manager step, the menu is expected to offer set-member.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout_setmember).getVisibility());
        click(menu.findViewById(R.id.layout_expel));
        confirm();
        waitMillis(500);
        assertEquals("已移出社团", ShadowToast.getTextOfLatestToast());
        // Clearing the query shows the whole list again. One member is left after the removal.
        search.setQuery("", false);
        waitMillis(300);
        assertEquals(1, rv(R.id.rv_member).getAdapter().getItemCount());
    }

    @Test
    public void leaderApprovesAnApplicantAndTheListRefreshes() {
        start(MEMBER);
        apply(1, "李四");
        // Two backs leave the association pages. register then opens its window from whatever is
        // on top.
        click(topWindow().findViewById(R.id.img_back));
        click(topWindow().findViewById(R.id.img_back));
        register(LEADER);
        server.setAssnLevel(LEADER, 1, 1);
        openMyAssns();
        waitMillis(500);
        click(openMyAssn(0).findViewById(R.id.tv_examine));
        awaitTop(AssnExamineListWindow.class);
        waitMillis(500);
        // The single application sent by MEMBER.
        assertEquals(1, rv(R.id.rv_assnexamine).getAdapter().getItemCount());
        clickRow(rv(R.id.rv_assnexamine), 0);
        AssnExamineDetailWindow detail = awaitTop(AssnExamineDetailWindow.class);
        assertEquals("李四", text(detail, R.id.tv_name));
        click(detail.findViewById(R.id.btn_pass));
        awaitTop(AssnExamineListWindow.class);
        waitMillis(500);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Approving removes the application from the list.
        assertEquals(0, rv(R.id.rv_assnexamine).getAdapter().getItemCount());
        click(topWindow().findViewById(R.id.img_back));
        awaitTop(MyAssnDetailWindow.class);
        waitMillis(500);
        // The approved applicant joins, so the member avatars grow from one to two.
        assertEquals(2, rv(R.id.rv_avatar).getAdapter().getItemCount());
    }

    @Test
    public void leaderPublishesANoticeAndAnActivityWithAnImage() throws Exception {
        start(LEADER);
        server.setAssnLevel(LEADER, 1, 1);
        openMyAssns();
        waitMillis(500);
        MyAssnDetailWindow page = openMyAssn(0);
        click(page.findViewById(R.id.tv_notice));
        AssnNoticePublishWindow notice = awaitTop(AssnNoticePublishWindow.class);
        ((TextView) notice.findViewById(R.id.edt_content)).setText("本周六例会");
        click(notice.findViewById(R.id.btn_publish));
        awaitTop(MyAssnDetailWindow.class);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        click(page.findViewById(R.id.tv_publish_acti));
        AssnActiPublishWindow acti = awaitTop(AssnActiPublishWindow.class);
        ((TextView) acti.findViewById(R.id.edt_title)).setText("外拍活动");
        ((TextView) acti.findViewById(R.id.edt_start_time)).setText("2017-11-04 09:00:00");
        ((TextView) acti.findViewById(R.id.edt_end_time)).setText("2017-11-04 17:00:00");
        // Permissions are granted first, so img_add opens the picker instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        click(acti.findViewById(R.id.img_add));
        File image = File.createTempFile("acti", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A tiny four-byte file stands in as the picked image.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ShadowActivity activity = shadowOf(controller.get());
        // The intent the app started for a result is answered with RESULT_OK and the file's URI,
        // as if the user had picked it.
        Intent picked = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        click(acti.findViewById(R.id.btn_publish));
        awaitTop(MyAssnDetailWindow.class);
        waitMillis(1000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // One activity from setAssnLevel plus the one just published.
        assertEquals(2, rv(R.id.rv_acti).getAdapter().getItemCount());
        clickRow(rv(R.id.rv_acti), 0);
        assertEquals("外拍活动", text(awaitTop(AssnActiDetailWindow.class), R.id.tv_title));
    }

    /** Starts the app to its main window with a user registered through it. */
    private void start(String phone) {
        SharedPrefs.putBoolean("first_run", true);
        launch();
        awaitTop(MainWindow.class);
        register(phone);
    }

    private void register(String phone) {
        // Opens the register window by its code, so it works from whatever window is on top.
        topWindow().openWindow(WindowCodes.registerWindowId);
        RegisterWindow form = awaitTop(RegisterWindow.class);
        ((TextView) form.findViewById(R.id.edt_phone)).setText(phone);
        ((TextView) form.findViewById(R.id.edt_password)).setText("abc12345");
        click(form.findViewById(R.id.btn_next));
        RegisterVercodeWindow code = awaitTop(RegisterVercodeWindow.class);
        // Gives the code request time to reach the server before lastSmsCode is read.
        waitMillis(500);
        ((TextView) code.findViewById(R.id.view_vercode)).setText(server.lastSmsCode(phone));
        click(code.findViewById(R.id.btn_finish));
        awaitTop(MainWindow.class);
    }

    private MyAssnWindow openMyAssns() {
        MainWindow main = awaitTop(MainWindow.class);
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tv_myassn));
        return awaitTop(MyAssnWindow.class);
    }

    private MyAssnDetailWindow openMyAssn(int row) {
        clickRow(rv(R.id.rv_myassn), row);
        // The extra wait lets the detail page load its members and activities before callers count
        // them.
        MyAssnDetailWindow page = awaitTop(MyAssnDetailWindow.class);
        waitMillis(800);
        return page;
    }

    /** Applies to join the association listed at aid - 1, from my associations through the list. */
    private void apply(int aid, String name) {
        click(openMyAssns().findViewById(R.id.btn_myassn));
        awaitTop(AssnWindow.class);
        waitMillis(800);
        // aid - 1 maps the association id to its row, so aid 1 is row 0.
        clickRow(rv(R.id.rv_assn), aid - 1);
        AssnDetailWindow detail = awaitTop(AssnDetailWindow.class);
        waitMillis(500);
        click(detail.findViewById(R.id.btn_join));
        AssnJoinWindow join = awaitTop(AssnJoinWindow.class);
        ((TextView) join.findViewById(R.id.edt_name)).setText(name);
        ((TextView) join.findViewById(R.id.edt_pro)).setText("计算机");
        ((TextView) join.findViewById(R.id.edt_phone)).setText(MEMBER);
        ((TextView) join.findViewById(R.id.edt_cause)).setText("喜欢摄影");
        click(join.findViewById(R.id.btn_join));
        awaitTop(AssnDetailWindow.class);
        waitMillis(300);
    }

    private void confirm() {
        // The confirm button of the SweetAlert dialog shown last.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        waitMillis(500);
    }

    private RecyclerView rv(int id) {
        // Returns null if the top window has no view with this id.
        return (RecyclerView) topWindow().findViewById(id);
    }

    private static String text(BaseWindow window, int id) {
        return ((TextView) window.findViewById(id)).getText().toString();
    }

    /** Taps one row of a list, as the user taps what the list shows. */
    @SuppressWarnings("unchecked")
    private void clickRow(RecyclerView list, int position) {
        // A new holder is created and bound for the position, since rows of an unlaid list don't
        // exist. Binding attaches the adapter's click handling, which click() then fires.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        click(holder.itemView);
    }
}
