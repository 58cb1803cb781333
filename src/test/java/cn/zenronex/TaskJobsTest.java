/*
 * Drives the errand-task screens end to end against the test back end. Each test first seeds users
 * and tasks through direct HTTP calls (call, register, publish). It then logs in through the app's
 * own windows and clicks through them, checking lists, toasts and server state. The back-end
 * helpers and the UI helpers share only the phone numbers and the two passwords. Because login,
 * myInfo and task each fetch a fresh token, server checks never depend on the app's session. Lists
 * must be laid out by list() before their rows can be read, and most steps wait a fixed time for
 * network replies.
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.zenronex.session.UserSession;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.task.MyTaskDetailWindow;
import cn.zenronex.window.task.MyTaskWindow;
import cn.zenronex.window.task.TaskPublishWindow;
import cn.zenronex.window.task.TaskReportWindow;
import cn.zenronex.window.user.LoginWindow;
import cn.zenronex.wxapi.WXPayEntryActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Task (errand) jobs: the hall, detail and claim, publish and pay, my tasks, finish/confirm/cancel, report.
 */
public class TaskJobsTest extends AppTestBase {

    /**
     * Login password: register and login send its MD5, and logIn types it raw into the form, so
     * all of them must use this one value.
     */
    private static final String PWD = "abc12345";
    /**
     * Pay password: sent as MD5 when it is set and when publishing through the back end, and typed
     * raw into the pay popup by enterPayPassword.
     */
    private static final String PAY = "123456";

    @Test
    public void hallListsRefreshesAndLoadsMore() throws Exception {
        String owner = register("13800000001");
        // Eleven tasks at 6 each (fee 5, goods 1), plus the twelfth published later, spend 72 of
        // the 100 deposited, so the wallet never runs short.
        for (int i = 1; i <= 11; i++) publish(owner, "帮取快递" + i);
        SharedPrefs.putBoolean("first_run", true);
        launch();
        MainWindow main = awaitTop(MainWindow.class);
        click(main.findViewById(R.id.tab_task));
        waitMillis(1500);
        assertEquals(2, hall(main, 0).getAdapter().getItemCount());       // the stores' delivery orders
        RecyclerView personal = hall(main, 1);
        // A page holds ten rows, newest first, so the eleventh task heads the list and the first
        // one waits for page 2.
        assertEquals(10, personal.getAdapter().getItemCount());
        assertEquals("帮取快递11", rowText(personal, 0));

        personal.scrollBy(0, 100000);                                     // to the bottom: the next page
        waitMillis(1500);
        assertEquals(11, personal.getAdapter().getItemCount());

        publish(owner, "帮买午饭");
        View page = (View) personal.getParent();
        // The refresh listener is private to SwipeRefreshLayout; calling onRefresh directly
        // replaces a pull gesture that the test cannot drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page)).onRefresh();   // pull to refresh
        waitMillis(1500);
        // A refresh drops the loaded pages and reloads page 1, so the 12 tasks show as 10 again.
        assertEquals(10, personal.getAdapter().getItemCount());
        personal.scrollToPosition(0);
        // hall() is called again because it lays the screen out, which creates the row for
        // position 0 after scrolling back.
        assertEquals("帮买午饭", rowText(hall(main, 1), 0));
        personal.scrollBy(0, 100000);                                     // the next page after the refresh
        waitMillis(1500);
        // Page 2 after the refresh holds the two oldest tasks: 10 + 2 = 12.
        assertEquals(12, personal.getAdapter().getItemCount());
    }

    @Test
    public void certifiedUserOpensATaskAndClaimsIt() throws Exception {
        int oid = publish(register("13800000002"), "帮取快递");
        register("13800000003");
        MainWindow main = loginInApp("13800000003");
        click(main.findViewById(R.id.tab_task));
        waitMillis(1500);
        click(hall(main, 1).findViewHolderForAdapterPosition(0).itemView);
        MyTaskDetailWindow detail = awaitTop(MyTaskDetailWindow.class);
        waitMillis(1000);
        assertEquals("帮取快递", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_claim_cancel).getVisibility());   // neither published nor claimed
        click(detail.findViewById(R.id.btn_claim));
        // Claiming shows a confirmation dialog, and its positive button is clicked before
        // MyTaskWindow is awaited.
        confirmDialog();
        MyTaskWindow mine = awaitTop(MyTaskWindow.class);
        waitMillis(1000);
        assertEquals(app(R.string.accpet_task_success), ShadowToast.getTextOfLatestToast());
        // Index 0 of the loadmoreview lists in MyTaskWindow is the accepted list and index 1 the
        // published one, as every test here reads them.
        assertEquals(1, list(mine, R.id.loadmoreview, 0).getAdapter().getItemCount());
        assertEquals("派送中", task(oid, "13800000003").get("order_status").getAsString());
    }

    @Test
    public void publishPaysFromTheWalletAndWechatPayIsNotPaid() throws Exception {
        String other = register("13800000003");
        for (int i = 1; i <= 10; i++) publish(other, "帮取快递" + i);
        register("13800000004");
        MainWindow main = loginInApp("13800000004");
        click(main.findViewById(R.id.tab_task));
        waitMillis(1500);
        hall(main, 1).scrollBy(0, 100000);                                              // the hall at page 2
        waitMillis(1500);
        click(main.findViewById(R.id.img_publish));
        TaskPublishWindow publish = awaitTop(TaskPublishWindow.class);
        fillTask(publish, "帮打印资料");
        click(publish.findViewById(R.id.btn_publish));
        // Paying from the wallet opens the pay popup; entering the pay password there completes
        // the publish and shows the success toast.
        enterPayPassword(publish);
        assertEquals(app(R.string.publish_success), ShadowToast.getTextOfLatestToast());
        assertEquals(94.0, myInfo("13800000004").get("wallet").getAsDouble(), 0.001);   // fee 5 + goods 1
        awaitTop(MainWindow.class);
        hall(main, 1).scrollToPosition(0);
        assertEquals("帮打印资料", rowText(hall(main, 1), 0));                           // taskRefreshId reloaded the hall from page 1

        click(main.findViewById(R.id.img_publish));
        publish = awaitTop(TaskPublishWindow.class);
        fillTask(publish, "帮买水果");
        RadioButton wallet = (RadioButton) publish.findViewById(R.id.rb_wallet);
        click(((ViewGroup) wallet.getParent()).getChildAt(1));                          // 微信支付
        click(publish.findViewById(R.id.btn_publish));
        waitMillis(1000);
        Intent wechat = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wechat.getComponent().getClassName());
        // Building WXPayEntryActivity with the captured intent plays the WeChat callback. Nothing
        // is paid in the test environment, so the app shows pay_failure.
        Robolectric.buildActivity(WXPayEntryActivity.class, wechat).setup();
        waitMillis(500);
        assertEquals(app(R.string.pay_failure), ShadowToast.getTextOfLatestToast());
        // The failed WeChat payment leaves the publish window on top and the wallet still at 94,
        // so it charged nothing.
        assertTrue(topWindow() instanceof TaskPublishWindow);
        assertEquals(94.0, myInfo("13800000004").get("wallet").getAsDouble(), 0.001);
    }

    @Test
    public void myTasksListsPublishedAndGoesToTheHall() throws Exception {
        String owner = register("13800000005");
        publish(owner, "帮取外卖");
        MainWindow main = loginInApp("13800000005");
        UserSession.getInstance().setToken("expired");                                   // the login ran out: log in again
        click(main.findViewById(R.id.tv_mytask));
        logIn("13800000005");
        MyTaskWindow mine = awaitTop(MyTaskWindow.class);
        waitMillis(1500);
        assertEquals("帮取外卖", rowText(list(mine, R.id.loadmoreview, 1), 0));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_mytaskhint).getVisibility());   // nothing accepted
        publish(owner, "帮买奶茶");
        ((SwipeRefreshLayout.OnRefreshListener) field(field(mine, "sendRefresh"), "mListener")).onRefresh();   // pull to refresh
        waitMillis(1500);
        // The refresh reloads the published list: the first task plus the one just added makes 2.
        assertEquals(2, list(mine, R.id.loadmoreview, 1).getAdapter().getItemCount());
        click(mine.findViewById(R.id.btn_go));
        assertTrue(awaitTop(MainWindow.class) instanceof MainWindow);
        // btn_go returns to MainWindow with the task pager shown, not just any tab.
        assertTrue(main.findViewById(R.id.vp_task).isShown());
    }

    @Test
    public void courierFinishesAndCancelsOwnerConfirmsWithPayPassword() throws Exception {
        String other = register("13800000006");
        String me = register("13800000007");
        int finishing = publish(other, "帮送文件");
        int cancelling = publish(other, "帮还书");
        int confirming = publish(me, "帮取包裹");
        // Server setup: this user claims two of the other user's tasks. The other user claims this
        // user's own task and reports it finished, which leaves it waiting for this user to
        // confirm.
        String courier = login("13800000007");
        call("order/claimOrder/", "token", courier, "order_id", finishing);
        call("order/claimOrder/", "token", courier, "order_id", cancelling);
        call("order/claimOrder/", "token", other, "order_id", confirming);
        call("order/finishWork/", "token", other, "order_id", confirming);

        MainWindow main = loginInApp("13800000007");
        click(main.findViewById(R.id.tv_mytask));
        MyTaskWindow mine = awaitTop(MyTaskWindow.class);
        waitMillis(1500);
        RecyclerView accepted = list(mine, R.id.loadmoreview, 0);
        // row() finds each task by its description instead of relying on its position in the list.
        click(accepted.findViewHolderForAdapterPosition(row(accepted, "帮送文件")).itemView);
        MyTaskDetailWindow detail = awaitTop(MyTaskDetailWindow.class);
        waitMillis(1000);
        click(detail.findViewById(R.id.btn_claim));                                     // 完成任务
        awaitTop(MyTaskWindow.class);
        waitMillis(1000);
        assertEquals(app(R.string.task_finish_success), ShadowToast.getTextOfLatestToast());
        assertEquals("待确认", task(finishing, "13800000007").get("order_status").getAsString());
        accepted = list(mine, R.id.loadmoreview, 0);                                      // my tasks were refreshed
        assertEquals("待确认", status(accepted, row(accepted, "帮送文件")));

        click(accepted.findViewHolderForAdapterPosition(row(accepted, "帮还书")).itemView);
        detail = awaitTop(MyTaskDetailWindow.class);
        waitMillis(1000);
        click(detail.findViewById(R.id.btn_claim_cancel));
        // Cancelling a claim brings up two dialogs in turn, and both must be confirmed.
        confirmDialog();
        confirmDialog();
        awaitTop(MyTaskWindow.class);
        waitMillis(1000);
        assertEquals(app(R.string.task_cancel_success), ShadowToast.getTextOfLatestToast());
        // A cancelled claim puts the task back to 待接单. The task also leaves the accepted list,
        // which keeps only the finished task.
        assertEquals("待接单", task(cancelling, "13800000007").get("order_status").getAsString());
        assertEquals(1, list(mine, R.id.loadmoreview, 0).getAdapter().getItemCount());

        RecyclerView sent = list(mine, R.id.loadmoreview, 1);
        click(sent.findViewHolderForAdapterPosition(row(sent, "帮取包裹")).itemView);
        detail = awaitTop(MyTaskDetailWindow.class);
        waitMillis(1000);
        click(detail.findViewById(R.id.btn_claim));                                     // 确认完成
        // Confirming completion asks for the pay password through the same popup as publishing.
        enterPayPassword(detail);
        assertEquals(app(R.string.task_complete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(94.0, myInfo("13800000006").get("wallet").getAsDouble(), 0.001);   // 100 - 2 x 6 published + 6 earned
    }

    @Test
    public void reportNamesTheTask() throws Exception {
        int oid = publish(register("13800000008"), "帮占座");
        register("13800000009");
        MainWindow main = loginInApp("13800000009");
        click(main.findViewById(R.id.tab_task));
        waitMillis(1500);
        click(hall(main, 1).findViewHolderForAdapterPosition(0).itemView);
        MyTaskDetailWindow detail = awaitTop(MyTaskDetailWindow.class);
        waitMillis(1000);
        click(detail.findViewById(R.id.img_share));
        // sharePopup is a private field of MyTaskDetailWindow, and its content view holds the
        // report entry.
        Field share = MyTaskDetailWindow.class.getDeclaredField("sharePopup");
        share.setAccessible(true);
        click(((PopupWindow) share.get(detail)).getContentView().findViewById(R.id.tv_report));
        TaskReportWindow report = awaitTop(TaskReportWindow.class);
        ((EditText) report.findViewById(R.id.edt_content)).setText("任务内容不实");
        UserSession.getInstance().clear();                                              // logged out meanwhile
        click(report.findViewById(R.id.btn_report));
        // Reporting while logged out opens LoginWindow. After logging in, the report window is on
        // top again with the typed text kept, so the second click sends it.
        logIn("13800000009");
        assertEquals("任务内容不实", ((EditText) awaitTop(TaskReportWindow.class).findViewById(R.id.edt_content)).getText().toString());
        click(report.findViewById(R.id.btn_report));
        waitMillis(1000);
        assertEquals(app(R.string.report_success), ShadowToast.getTextOfLatestToast());
        // The test server keeps received reports inside its orders object; the first report must
        // carry this task's id.
        Object orders = field(server, "orders");
        List<?> reports = (List<?>) field(orders, "reports");
        assertEquals(oid, ((JsonObject) reports.get(0)).get("oid").getAsInt());
    }

    // ---- helpers ----

    /** A call to the back end as the user's other device would make it; returns the decrypted answer. */
    private JsonObject call(String path, Object... kv) throws Exception {
        // kv alternates key and value, and every value is sent as a JSON string, ints included,
        // through String.valueOf. An odd length fails with ArrayIndexOutOfBoundsException on the
        // last key.
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) body.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        // setDoOutput(true) makes HttpURLConnection send a POST to baseUrl plus the path.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException on an HTTP error status, so a refused call fails the
        // test right here.
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reply carries its payload as a DES-encrypted string under data. That string is
        // decrypted and parsed, and callers read a nested data object where the endpoint has one.
        String data = JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString();
        return JsonParser.parseString(CryptoUtils.decryptDes(data)).getAsJsonObject();
    }

    /** Registers with the SMS code, sets the pay password, passes the real-name page, gets 100 yuan; returns a token. */
    private String register(String phone) throws Exception {
        // The SMS code is requested first so that the server holds one for lastSmsCode to return.
        call("user/sendRegisterSMS/", "mobile_no", phone);
        String token = call("user/register/", "mobile_no", phone, "password", CryptoUtils.md5(PWD),
                "sms_code", server.lastSmsCode(phone)).get("token").getAsString();
        call("user/setPayPassword/", "token", token, "pay_password", CryptoUtils.md5(PAY));
        // zhimaReal answers with a page address; fetching that page is how the real-name step gets
        // passed on the test server.
        String page = call("user/zhimaReal/", "token", token, "name", "张三", "id_number", "110101199001011234")
                .get("data").getAsString();
        new URL(page).openStream().close();
        // Each publish costs 6 (fee 5 + goods 1), so 100 covers up to 16 of them.
        server.deposit(phone, 100);
        return token;
    }

    private String login(String phone) throws Exception {
        // Each call returns a fresh token. myInfo and task use it to read server state as that
        // user, apart from the app's session.
        return call("user/login/", "mobile_no", phone, "password", CryptoUtils.md5(PWD)).get("token").getAsString();
    }

    /** Publishes a task paid from the wallet (fee 5, goods 1); returns its order id. */
    private int publish(String token, String description) throws Exception {
        // pay_id 1 pays from the wallet, and the server takes the MD5 of the pay password.
        return call("order/createOrder/", "token", token, "description", description, "destination", "3号宿舍楼",
                "fee", 5, "goods_fee", 1, "pay_id", 1, "pay_password", CryptoUtils.md5(PAY))
                .getAsJsonObject("data").get("order_id").getAsInt();
    }

    private JsonObject myInfo(String phone) throws Exception {
        return call("user/getMyInfo/", "token", login(phone)).getAsJsonObject("data");
    }

    private JsonObject task(int oid, String phone) throws Exception {
        // Reads the order as that user sees it; the tests compare its order_status text.
        return call("order/getOrderByToken/", "token", login(phone), "order_id", oid).getAsJsonObject("data");
    }

    /** Starts the app and logs in through LoginWindow, opened from the own page's "my tasks" entry. */
    private MainWindow loginInApp(String phone) throws Exception {
        SharedPrefs.putBoolean("first_run", true);
        launch();
        MainWindow main = awaitTop(MainWindow.class);
        click(main.findViewById(R.id.tab_mine));
        // With no session, the my-tasks entry opens LoginWindow for logIn to fill in.
        click(main.findViewById(R.id.tv_mytask));
        logIn(phone);
        // After login the app returns to MainWindow, and the 800 ms wait lets the login replies
        // settle.
        awaitTop(MainWindow.class);
        waitMillis(800);
        return main;
    }

    /** Logs in through the LoginWindow on top. */
    private void logIn(String phone) {
        LoginWindow login = awaitTop(LoginWindow.class);
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_password)).setText(PWD);
        click(login.findViewById(R.id.btn_login));
    }

    /**
     * Fee 5 and goods 1 match the back-end publish helper, so a publish made in the app also costs
     * 6.
     */
    private void fillTask(TaskPublishWindow window, String description) {
        ((EditText) window.findViewById(R.id.edt_description)).setText(description);
        ((EditText) window.findViewById(R.id.edt_destination)).setText("图书馆");
        ((EditText) window.findViewById(R.id.edt_fee)).setText("5");
        ((EditText) window.findViewById(R.id.edt_goods_fee)).setText("1");
    }

    private void enterPayPassword(BaseWindow window) throws Exception {
        // payPopup must be declared in the window's own class, because field() looks only there.
        PopupWindow popup = (PopupWindow) field(window, "payPopup");
        ViewGroup grid = (ViewGroup) popup.getContentView().findViewById(R.id.gpv_paypsw);
        ((EditText) grid.getChildAt(0)).setText(PAY);
        waitMillis(1500);
    }

    private void confirmDialog() {
        // Clicks the positive button of the most recent dialog. Each call handles one dialog, so
        // dialogs that follow each other need one call each.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitMillis(500);
    }

    private static Object field(Object target, String name) throws Exception {
        // Looks only at fields declared by the target's runtime class, so an inherited field
        // throws NoSuchFieldException.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private String app(int id) {
        return controller.get().getString(id);
    }

    private void layout() {
        // A fixed 720 x 1280 measure and layout makes the RecyclerViews bind rows. Without it,
        // findViewHolderForAdapterPosition returns null and rowText fails.
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** The index-th list with this id inside the window, laid out as on screen. */
    private RecyclerView list(View window, int id, int index) {
        layout();
        List<View> found = new ArrayList<>();
        // collect walks the tree depth-first in child order, and index follows that order: in the
        // hall, 0 is the stores' tab and 1 the personal one.
        collect(window, id, found);
        return (RecyclerView) found.get(index);
    }

    private RecyclerView hall(MainWindow main, int tab) {
        return list(main, R.id.rv_task, tab);
    }

    private static void collect(View view, int id, List<View> found) {
        // The children of a matching view are still searched, so nested lists with the same id are
        // all found.
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private static String rowText(RecyclerView list, int position) {
        // Only laid-out positions have view holders; a row off screen ends in a
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content)).getText().toString();
    }

    private static String status(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_status_content)).getText().toString();
    }

    private static int row(RecyclerView list, String text) {
        // Every item up to the match must be laid out for rowText to read it; a text that no row
        // holds ends in an AssertionError naming it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (rowText(list, i).equals(text)) return i;
        throw new AssertionError("no row " + text);
    }
}
