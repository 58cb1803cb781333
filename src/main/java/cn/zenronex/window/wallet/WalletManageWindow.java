/*
 * Manages the wallet's payout account and pay password entries. The constructor registers for
 * walletInfoChanged, takes the wallet data passed in the bundle, shows set or change/reset
 * according to the session's pay password flag, and shows the cached account masked. A
 * walletInfoChanged message re-reads that flag and, when there is a token, asks the presenter for
 * account info. The answer updates the masked text, the cached name and the passed wallet data.
 * Detaching broadcasts walletInfoChanged again.
 */
package cn.zenronex.window.wallet;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.wallet.AlipayInfoContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.AlipayInfoResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.entity.WalletInfoResponse;
import cn.zenronex.entity.WebBean;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.wallet.AlipayInfoPresenter;
import cn.zenronex.window.BaseWindow;

/**
 * 钱包管理
 */
public class WalletManageWindow extends BaseWindow implements AlipayInfoContract.AlipayInfoView, MessageRouter.MessageListener {
    TextView tvAccount;
    TextView tvSetPaypwd;
    TextView tvChangePaypwd;
    TextView tvResetPaypwd;
    private AlipayInfoPresenter presenter = new AlipayInfoPresenter(this);
    private WalletInfoResponse.WalletResponseData walletData;
    private int alipayStatus;
    private int payPwdStatus;

    public WalletManageWindow(Bundle bundle) {
        getNotifyManager().register(LegacyWindowCodes.walletInfoChanged, this);
        // This can be null, because WalletWindow passes its walletData before its first response
        // arrives. The rl_alipay branch and onAlipayInfoLoaded both check for null.
        walletData = (WalletInfoResponse.WalletResponseData) bundle.getSerializable("walletResponseData");
        String account = SharedPrefs.getString("alipay_name");
        // In onClick, 0 opens the binding window and 1 opens the info window; any other value
        // makes the tap do nothing.
        alipayStatus = UserSession.getInstance().getAlipayBound();
        showPayPwdStatus();
        if (!TextUtils.isEmpty(account)) {
            setPayAccount(account);
        }
    }

    // 未设置支付密码时显示设置，否则显示修改与重置
    private void showPayPwdStatus() {
        payPwdStatus = UserSession.getInstance().getPayPwdSet();
        // Any value other than 0 counts as set.
        if (payPwdStatus == 0) {
            tvSetPaypwd.setVisibility(View.VISIBLE);
            tvChangePaypwd.setVisibility(View.GONE);
            tvResetPaypwd.setVisibility(View.GONE);
        } else {
            tvSetPaypwd.setVisibility(View.GONE);
            tvChangePaypwd.setVisibility(View.VISIBLE);
            tvResetPaypwd.setVisibility(View.VISIBLE);
        }
    }

    // Masks every character except the first three and the last three
    private void setPayAccount(String account) {
        StringBuffer buffer = new StringBuffer(account);
        // For example, "13812345678" has length 11, so i runs from 3 to 7 and the text becomes
        // "138*****678". With six or fewer characters the loop never runs and the account is shown
        // unmasked.
        for (int i = 3; i < account.length() - 3; i++) {
            buffer.setCharAt(i, '*');
        }
        tvAccount.setText(buffer.toString());
    }

    @Override
    public void onMessage(Message message) {
        // 支付密码设置后显示修改与重置
        showPayPwdStatus();
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            // Without a token the login window opens and no account info is requested.
            openWindow(WindowCodes.loginWindowId);
        } else {
            presenter.fetchAlipayInfo(new TokenRequest(token));
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.tv_statement:
                WebBean bean = new WebBean();
                // The web window receives this bean under the key webbean, with its title taken
                // from the wallet_statement string.
                bean.setRequest(true);
                bean.setTitle(getResources().getString(R.string.wallet_statement));
                bean.setName("walletStatement");
                Bundle bundle = new Bundle();
                bundle.putSerializable("webbean", bean);
                openWindow(WindowCodes.webWindowId, bundle);
                break;
            case R.id.rl_alipay:
                if (alipayStatus == 0) {
                    openWindow(WindowCodes.bindPayAccountWindowId);
                } else if (alipayStatus == 1 && walletData != null) {
                    Bundle alipayBundle = new Bundle();
                    alipayBundle.putSerializable("alipayInfo", walletData);
                    openWindow(WindowCodes.aliPayInfoWindowId, alipayBundle);
                }
                break;
            case R.id.tv_set_paypwd:
                openWindow(WindowCodes.setPayPwdWindowId);
                break;
            case R.id.tv_change_paypwd:
                openWindow(WindowCodes.changePayPwdWindowId);
                break;
            case R.id.tv_reset_paypwd:
                openWindow(WindowCodes.resetPayPwdWindowId);
                break;
        }
    }

    @Override
    public void onAlipayInfoLoaded(AlipayInfoResponse response) {
        // Re-reads the bound flag from the session, so after a new binding the next rl_alipay tap
        // opens the info window instead of the binding window.
        alipayStatus = UserSession.getInstance().getAlipayBound();
        AlipayInfoResponse.AlipayInfoResponseData data = response.getData();
        if (walletData != null) {
            // Marks the passed wallet data as bound and copies the account and name into it, so a
            // later rl_alipay tap passes current values.
            walletData.setIs_alipay(1);
            walletData.setAlipay(data.getAlipay());
            walletData.setAlipay_name(data.getAlipay_name());
        }
        if (!TextUtils.isEmpty(data.getAlipay())) {
            setPayAccount(data.getAlipay());
            // Caches the unmasked account under alipay_name, which the constructor reads back the
            // next time this window opens.
            SharedPrefs.putString("alipay_name", data.getAlipay());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_wallet_manage;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Broadcasts walletInfoChanged as the window leaves; WalletWindow answers that code by
        // fetching wallet info again.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.walletInfoChanged);
        super.onDetachedFromWindow();
    }


}
