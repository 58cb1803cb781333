/*
 * Shows the wallet balance and leads to withdrawal, records and management. The constructor
 * registers for walletInfoChanged, takes a snapshot of the auth and account flags from the
 * session, and requests fresh wallet info. Until the answer comes, it shows the balance cached in
 * preferences. onWalletInfoLoaded stores the response, refreshes the cache and updates the
 * balance, and every walletInfoChanged message triggers another fetch.
 */
package cn.zenronex.window.wallet;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.callback.wallet.WalletInfoContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.entity.WalletInfoResponse;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.wallet.WalletInfoPresenter;
import cn.zenronex.window.BaseWindow;

import com.chaychan.viewlib.NumberRunningTextView;

/**
 * 钱包首页
 */
public class WalletWindow extends BaseWindow implements WalletInfoContract.WalletInfoView, MessageRouter.MessageListener {
    NumberRunningTextView tvMoney;
    private WalletInfoPresenter presenter = new WalletInfoPresenter(this);
    private String token;
    /**
     * authStatus is read only at construction, while alipayBound is also updated from each wallet
     * info response.
     */
    private int authStatus, alipayBound ;
    private int payPwdSet;
    private WalletInfoResponse.WalletResponseData walletData;

    public WalletWindow() {
        getNotifyManager().register(LegacyWindowCodes.walletInfoChanged, this);
        token = UserSession.getInstance().getToken();
        authStatus = UserSession.getInstance().getAuthStatus();
        alipayBound = UserSession.getInstance().getAlipayBound();
        presenter.fetchWalletInfo(new TokenRequest(token));
        float balance = SharedPrefs.getFloat("balance");
        // Shows the balance cached by an earlier response straight away, until the new request
        // answers.
        tvMoney.setContent(String.valueOf(balance));

    }

    @Override
    public void onMessage(Message message) {
        presenter.fetchWalletInfo(new TokenRequest(UserSession.getInstance().getToken()));
    }

    // 管理窗口会接走钱包变动消息，回到钱包时重新接收
    @Override
    public void onWindowResume() {
        // Registering on every resume also means the next walletInfoChanged message leads to a
        // fresh fetch here.
        getNotifyManager().register(LegacyWindowCodes.walletInfoChanged, this);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_withdrawal:
                // Read from the session on each tap, because SetPayPwdWindow sets it to 1 on
                // success without this window being rebuilt.
                payPwdSet = UserSession.getInstance().getPayPwdSet();
                // Checks run in this order: authentication, then pay password, then bound account.
                // For example, authStatus 1, payPwdSet 1 and alipayBound 0 open the binding
                // window. Withdrawal opens only when every check passes and wallet data has
                // arrived; any other combination ends the tap with nothing opened.
                if (authStatus == 0) {
                    showToast(R.string.go_auth);
                    openWindow(WindowCodes.certificationWindowId);
                } else if (authStatus == 2) {
                    showToast(R.string.authing);
                } else if (authStatus == 1) {
                    if (payPwdSet == 0) {
                        openWindow(WindowCodes.setPayPwdWindowId);
                    } else if (alipayBound == 0) {
                        openWindow(WindowCodes.bindPayAccountWindowId);
                    } else if (alipayBound == 1 && payPwdSet == 1 && walletData != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("walletResponseData", walletData);
                        openWindow(WindowCodes.withdrawalWindowId, bundle);
                    }
                }
                break;
            case R.id.btn_detail:
                openWindow(WindowCodes.walletDetailWindowId);
                break;
            case R.id.tv_manage:
                Bundle bundle = new Bundle();
                // walletData stays null until the first response arrives, and WalletManageWindow
                // checks for that.
                bundle.putSerializable("walletResponseData", walletData);
                openWindow(WindowCodes.walletManageWindowId, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_wallet;
    }


    @Override
    public void onWalletInfoLoaded(WalletInfoResponse response) {
        walletData = response.getData();
        // These cached values are read back later: balance by this window's constructor, and
        // alipay_name by WalletManageWindow's.
        SharedPrefs.putFloat("balance", walletData.getWallet());
        SharedPrefs.putInt("set_payaccount", walletData.getIs_alipay());
        SharedPrefs.putInt("set_paypwd", walletData.getIs_paypassword());
        SharedPrefs.putString("alipay_name", walletData.getAlipay());
        alipayBound = walletData.getIs_alipay();
        tvMoney.setContent(String.valueOf(walletData.getWallet()));
    }
}
