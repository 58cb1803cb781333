/*
 * Drives the wallet features end to end through the app's own windows against the test server, and
 * checks what the windows show after each server answer. Every test starts from registerAndLogin,
 * which leaves the main window on top with PHONE logged in. Helpers fill views by id and click,
 * then wait a fixed time so the server's answer reaches the windows before any assertion reads
 * them. Balances are seeded with server.deposit, and the SMS codes the flows need are read back
 * with server.lastSmsCode for the same PHONE.
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.zenronex.session.UserSession;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.other.ZhimawebWindow;
import cn.zenronex.window.task.TaskPublishWindow;
import cn.zenronex.window.user.CertificationWindow;
import cn.zenronex.window.user.LoginWindow;
import cn.zenronex.window.user.RegisterVercodeWindow;
import cn.zenronex.window.user.RegisterWindow;
import cn.zenronex.window.wallet.AliPayInfoWindow;
import cn.zenronex.window.wallet.BindPayAccountWindow;
import cn.zenronex.window.wallet.ChangePayPwdWindow;
import cn.zenronex.window.wallet.ResetPayPwdWindow;
import cn.zenronex.window.wallet.SetPayPwdWindow;
import cn.zenronex.window.wallet.WalletDetailWindow;
import cn.zenronex.window.wallet.WalletManageWindow;
import cn.zenronex.window.wallet.WalletWindow;
import cn.zenronex.window.wallet.WithdrawalWindow;
import cn.zenronex.wxapi.WXPayEntryActivity;

import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/**
 * Every test registers PHONE anew, so each one relies on the base class giving it a fresh server
 * and app.
 */
public class WalletJobsTest extends AppTestBase {

    /**
     * One number serves registration, every SMS lookup and the second login; it fits the 1 plus
     * ten digits form the server's phone check demands.
     */
    private static final String PHONE = "13800000001";

    /** Registers through the app (wallet entry → login → register) and comes back to the main window. */
    private MainWindow registerAndLogin() {
        SharedPrefs.putBoolean("first_run", true);
        launch();
        MainWindow main = awaitTop(MainWindow.class);
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tv_wallet));
        click(awaitTop(LoginWindow.class).findViewById(R.id.tv_register));
        RegisterWindow register = awaitTop(RegisterWindow.class);
        ((EditText) register.findViewById(R.id.edt_phone)).setText(PHONE);
        ((EditText) register.findViewById(R.id.edt_password)).setText("abc12345");
        click(register.findViewById(R.id.btn_next));
        RegisterVercodeWindow vercode = awaitTop(RegisterVercodeWindow.class);
        // Waits for the register code to be sent, since lastSmsCode is read right after and must
        // see this registration's code.
        waitMillis(500);
        ((EditText) vercode.findViewById(R.id.view_vercode)).setText(server.lastSmsCode(PHONE));
        click(vercode.findViewById(R.id.btn_finish));
        waitMillis(1000);
        // Registration leaves its windows stacked over the main window, so they are closed before
        // the caller continues from the main window.
        backToMain();
        return main;
    }

    /**
     * Closes the top window one at a time until a MainWindow is on top, waiting after each close;
     * it relies on a MainWindow lying under every window it closes, or the loop never ends.
     */
    private void backToMain() {
        while (!(topWindow() instanceof MainWindow)) {
            topWindow().closeWindow(false);
            waitMillis(300);
        }
    }

    /**
     * The 800 ms wait lets the wallet's data request be answered, so callers can read tv_money and
     * the withdrawal button's next step at once.
     */
    private WalletWindow openWallet(MainWindow main) {
        click(main.findViewById(R.id.tv_wallet));
        WalletWindow wallet = awaitTop(WalletWindow.class);
        waitMillis(800);
        return wallet;
    }

    private static String text(BaseWindow window, int id) {
        return ((TextView) window.findViewById(id)).getText().toString();
    }

    /**
     * The short wait gives the password view's listeners time to act on the new text before the
     * next click.
     */
    private void typePassword(BaseWindow window, int id, String password) {
        ((GridPasswordView) window.findViewById(id)).setPassword(password);
        waitMillis(100);
    }

    /**
     * Types the same password in both steps, so the comparison made at btn_set passes; a mismatch
     * sends the window back to the first step, as the manage test shows.
     */
    private void setPayPassword(SetPayPwdWindow set, String password) {
        typePassword(set, R.id.edt_pwd, password);
        click(set.findViewById(R.id.btn_next));
        typePassword(set, R.id.edt_pwd2, password);
        click(set.findViewById(R.id.btn_set));
        waitMillis(800);
    }

    /**
     * The server sends the Alipay binding code to the logged-in user's own phone, so reading the
     * last code for PHONE gets the one just requested after the 800 ms wait.
     */
    private void bindAlipay(BindPayAccountWindow bind, String account, String name) {
        ((EditText) bind.findViewById(R.id.edt_account)).setText(account);
        ((EditText) bind.findViewById(R.id.edt_name)).setText(name);
        click(bind.findViewById(R.id.btn_getvercode));
        waitMillis(800);
        ((EditText) bind.findViewById(R.id.edt_vercode)).setText(server.lastSmsCode(PHONE));
        click(bind.findViewById(R.id.btn_bind));
        waitMillis(800);
    }

    /** Types the pay password into the popup the withdrawal button opened. */
    private void payPassword(String password) {
        ((GridPasswordView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.gpv_paypsw)).setPassword(password);
        // The wait covers the withdrawal request, so the toast and the wallet's balance are final
        // when the caller checks them.
        waitMillis(1000);
    }

    /** Certifies through the app: the real-name form, then the certification page the back end serves. */
    private void certify() throws Exception {
        CertificationWindow cert = awaitTop(CertificationWindow.class);
        ((EditText) cert.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) cert.findViewById(R.id.edt_numberid)).setText("11010119900101123X");
        click(cert.findViewById(R.id.btn_confirm));
        ZhimawebWindow web = awaitTop(ZhimawebWindow.class);
        // The shadowed WebView only records the URL it was asked to load, so the page is fetched
        // here with a plain HTTP request instead.
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // Reading a single byte is enough: the server completes the certification as soon as the
        // page is requested, whatever the client reads.
        try (InputStream in = new URL(url).openStream()) {
            in.read();
        }
        // Going back lets the app ask for the new certification state; the wait covers that
        // answer.
        click(web.findViewById(R.id.img_back));
        waitMillis(1000);
    }

    /**
     * The withdrawal button asks for its steps one at a time: certification first, then a pay
     * password, then an Alipay account, and only with all three does it open WithdrawalWindow.
     */
    @Test
    public void walletHomeShowsBalanceAndWithdrawChecksInOrderThenWithdrawal() throws Exception {
        MainWindow main = registerAndLogin();
        server.deposit(PHONE, 50);
        WalletWindow wallet = openWallet(main);
        assertEquals("50.0", text(wallet, R.id.tv_money));

        click(wallet.findViewById(R.id.btn_withdrawal));
        certify();
        backToMain();
        // The server marks a certification in progress with 2 and sets 1 once the page is opened,
        // so 1 here shows the session took the finished state.
        assertEquals(1, UserSession.getInstance().getAuthStatus());

        wallet = openWallet(main);
        click(wallet.findViewById(R.id.btn_withdrawal));
        setPayPassword(awaitTop(SetPayPwdWindow.class), "123456");
        // Being the same instance shows the set window closed back onto the existing wallet window
        // instead of opening a new one.
        assertTrue(awaitTop(WalletWindow.class) == wallet);

        click(wallet.findViewById(R.id.btn_withdrawal));
        bindAlipay(awaitTop(BindPayAccountWindow.class), "zhangsan@example.com", "张三");
        assertTrue(awaitTop(WalletWindow.class) == wallet);

        // 管理 and back: the wallet home still hears the withdrawal
        click(wallet.findViewById(R.id.tv_manage));
        click(awaitTop(WalletManageWindow.class).findViewById(R.id.img_back));
        click(wallet.findViewById(R.id.btn_withdrawal));
        WithdrawalWindow withdrawal = awaitTop(WithdrawalWindow.class);
        ((EditText) withdrawal.findViewById(R.id.edt_money)).setText("20");
        click(withdrawal.findViewById(R.id.btn_withdrawal));
        // The password set earlier is 123456, so 654321 must be refused.
        payPassword("654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The server checks the pay password before it takes any money, so a refusal leaves the 50
        // intact.
        assertEquals("50.0", text(wallet, R.id.tv_money));

        click(withdrawal.findViewById(R.id.btn_withdrawal));
        payPassword("123456");
        // 20 yuan becomes 2000 cents and is taken from 5000, leaving 3000, which the wallet shows
        // as 3000 / 100.0 = 30.0; the wallet window behind the withdrawal window is updated too.
        assertEquals("30.0", text(wallet, R.id.tv_money));

        // logged in again, the session has the server's certification, pay password and Alipay state
        backToMain();
        click(main.findViewById(R.id.tv_setting));
        // The window tv_setting opens holds the logout button; after logout, tv_wallet leads to
        // the login window.
        click(topWindow().findViewById(R.id.btn_logout));
        click(main.findViewById(R.id.tv_wallet));
        LoginWindow login = awaitTop(LoginWindow.class);
        ((EditText) login.findViewById(R.id.edt_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.edt_password)).setText("abc12345");
        click(login.findViewById(R.id.btn_login));
        waitMillis(800);
        // Clicks without the helper's wait and runs the main looper one task at a time only until
        // WalletWindow is on top, so the wallet's own request is still unanswered.
        main.findViewById(R.id.tv_wallet).performClick();
        while (!(topWindow() instanceof WalletWindow)) shadowOf(Looper.getMainLooper()).runOneTask();
        topWindow().findViewById(R.id.btn_withdrawal).performClick();       // before the wallet's answer: nothing yet
        waitMillis(800);
        // A click made before the answer must leave the wallet on top instead of opening any step
        // window.
        assertTrue(topWindow() instanceof WalletWindow);
        // After the answer, all three conditions come from the server for the new login, so the
        // button goes straight to the withdrawal form.
        click(topWindow().findViewById(R.id.btn_withdrawal));
        assertTrue(awaitTop(WithdrawalWindow.class) instanceof WithdrawalWindow);
    }

    @Test
    public void walletRecordsLoadMore() {
        // Twelve deposits give twelve wallet records, two more than the server's page size of ten.
        MainWindow main = registerAndLogin();
        for (int i = 1; i <= 12; i++) {
            server.deposit(PHONE, i);
        }
        click(openWallet(main).findViewById(R.id.btn_detail));
        WalletDetailWindow detail = awaitTop(WalletDetailWindow.class);
        waitMillis(800);
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_walletdetail);
        // Only the first page of ten records is loaded when the detail window opens.
        assertEquals(10, list.getAdapter().getItemCount());
        // a small screen, so the ten rows overflow it and the user scrolls to the end
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Without measure and layout the list has no rows to scroll, so the 300 px height makes
        // ten rows overflow and the 10000 px scroll reaches the end and asks for the next page.
        list.layout(0, 0, 720, 300);
        list.scrollBy(0, 10000);
        waitMillis(1000);
        // The second page adds the remaining two records, giving 10 + 2 = 12.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void manageShowsAlipayAndPayPasswordSetChangeReset() {
        MainWindow main = registerAndLogin();
        WalletWindow wallet = openWallet(main);
        click(wallet.findViewById(R.id.tv_manage));
        WalletManageWindow manage = awaitTop(WalletManageWindow.class);
        click(manage.findViewById(R.id.tv_set_paypwd));
        SetPayPwdWindow set = awaitTop(SetPayPwdWindow.class);
        typePassword(set, R.id.edt_pwd, "123456");
        click(set.findViewById(R.id.btn_next));
        // 654321 differs from the first entry 123456, so btn_set fails the comparison.
        typePassword(set, R.id.edt_pwd2, "654321");
        click(set.findViewById(R.id.btn_set));
        // the two entries differ: back to the first step
        assertEquals(View.VISIBLE, set.findViewById(R.id.setting_pay_next).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.setting_pay_enter).getVisibility());
        // The whole two-step flow runs again on the same window, this time with matching entries.
        setPayPassword(set, "123456");
        // Once a pay password exists, the manage window swaps the set entry for the change entry
        // without being reopened.
        assertEquals(View.GONE, manage.findViewById(R.id.tv_set_paypwd).getVisibility());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_change_paypwd).getVisibility());
        click(manage.findViewById(R.id.rl_alipay));
        bindAlipay(awaitTop(BindPayAccountWindow.class), "zhangsan@example.com", "张三");
        waitMillis(800);
        assertEquals("zha**************com", text(awaitTop(WalletManageWindow.class), R.id.tv_account));
        click(manage.findViewById(R.id.img_back));

        click(awaitTop(WalletWindow.class).findViewById(R.id.tv_manage));
        manage = awaitTop(WalletManageWindow.class);
        waitMillis(800);
        // A freshly opened manage window gets the same masked account, so the binding comes from
        // the server, not from the earlier window.
        assertEquals("zha**************com", text(manage, R.id.tv_account));
        click(manage.findViewById(R.id.rl_alipay));
        // The name is masked too: 张三 shows as *三, its first character starred.
        assertEquals("*三", text(awaitTop(AliPayInfoWindow.class), R.id.alipay_name));
        awaitTop(AliPayInfoWindow.class).closeWindow(false);
        waitMillis(300);

        click(manage.findViewById(R.id.tv_change_paypwd));
        ChangePayPwdWindow change = awaitTop(ChangePayPwdWindow.class);
        typePassword(change, R.id.edt_oldpwd, "123456");
        click(change.findViewById(R.id.btn_next));
        typePassword(change, R.id.edt_newpwd, "222222");
        click(change.findViewById(R.id.btn_change));
        waitMillis(800);
        // A correct old password returns to the same manage window; a refusal would leave the
        // change window on top.
        assertTrue(awaitTop(WalletManageWindow.class) == manage);

        click(manage.findViewById(R.id.tv_reset_paypwd));
        ResetPayPwdWindow reset = awaitTop(ResetPayPwdWindow.class);
        // The reset code goes to the user's phone, so it is read for PHONE after the wait.
        click(reset.findViewById(R.id.btn_getvercode));
        waitMillis(800);
        ((EditText) reset.findViewById(R.id.edt_vercode)).setText(server.lastSmsCode(PHONE));
        typePassword(reset, R.id.edt_pwd, "333333");
        click(reset.findViewById(R.id.btn_reset));
        waitMillis(800);
        assertTrue(awaitTop(WalletManageWindow.class) == manage);
        // the reset password is the one the back end now takes: changing from it succeeds
        click(manage.findViewById(R.id.tv_change_paypwd));
        change = awaitTop(ChangePayPwdWindow.class);
        typePassword(change, R.id.edt_oldpwd, "333333");
        click(change.findViewById(R.id.btn_next));
        typePassword(change, R.id.edt_newpwd, "444444");
        click(change.findViewById(R.id.btn_change));
        waitMillis(800);
        assertTrue(awaitTop(WalletManageWindow.class) == manage);
    }

    @Test
    public void wechatPayAnswerReachesTaskPublishingAsNotPaid() {
        MainWindow main = registerAndLogin();
        click(main.findViewById(R.id.tab_task));
        click(main.findViewById(R.id.img_publish));
        TaskPublishWindow publish = awaitTop(TaskPublishWindow.class);
        ((EditText) publish.findViewById(R.id.edt_description)).setText("帮忙取快递");
        ((EditText) publish.findViewById(R.id.edt_destination)).setText("三号楼");
        ((EditText) publish.findViewById(R.id.edt_fee)).setText("5");
        ((EditText) publish.findViewById(R.id.edt_goods_fee)).setText("0");
        ((RadioButton) ((RadioGroup) publish.findViewById(R.id.rb_wallet).getParent()).getChildAt(1)).setChecked(true);
        click(publish.findViewById(R.id.btn_publish));
        waitMillis(1500);
        // Reads the next activity the app asked to start after publishing.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), intent.getComponent().getClassName());
        // Starts the entry activity with that intent, as the pay answer would come back to it.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        waitMillis(300);
        // The answer counts as not paid, so the pay_failure toast shows and the publish window
        // stays on top with its form.
        assertEquals(controller.get().getString(R.string.pay_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(topWindow() == publish);
    }
}
