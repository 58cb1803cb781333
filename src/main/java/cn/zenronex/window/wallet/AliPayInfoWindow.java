/*
 * Shows the bound Alipay account and holder name in masked form, read from a WalletResponseData
 * passed in the bundle under "alipayInfo". The constructor fills the text views at once, so they
 * must already be bound when it runs. Back closes the window, and change opens the bind-account
 * window before closing this one.
 */
package cn.zenronex.window.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.WalletInfoResponse;
import cn.zenronex.window.BaseWindow;

public class AliPayInfoWindow extends BaseWindow {
    private WalletInfoResponse.WalletResponseData walletData;
    TextView payAccountView;
    TextView nameView;

    public AliPayInfoWindow(Bundle args) {
        // A bundle without this key gives null, and the next line then throws.
        walletData = (WalletInfoResponse.WalletResponseData)args.getSerializable("alipayInfo");
        setPayAccount(walletData.getAlipay());
        setName(walletData.getAlipay_name());
    }

    // Masks the first character of the account holder's name
    private void setName(String name) {
        // An empty name throws at setCharAt(0), and "Lee" becomes "*ee".
        StringBuffer nameStr = new StringBuffer(name);
        nameStr.setCharAt(0, '*');
        nameView.setText(nameStr.toString());
    }

    // Masks everything except the first and last three characters of the account
    private void setPayAccount(String payAccount) {
        StringBuffer acctStr = new StringBuffer(payAccount);
        // For a 10-character account, indices 3 to 6 become '*' and the first and last three stay.
        // Accounts of six characters or fewer are shown unmasked.
        for (int i = 3; i < payAccount.length() - 3; ++i) {
            acctStr.setCharAt(i, '*');
        }
        payAccountView.setText(acctStr.toString());
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                closeWindow(true);
                break;
            }
            case R.id.btn_change: {
                openWindow(WindowCodes.bindPayAccountWindowId);
                closeWindow(true);
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_alipayinfo;
    }
}
