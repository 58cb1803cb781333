/*
 * Shows a withdrawal form with the masked payout account and name, the balance read from
 * SharedPrefs, and an amount field whose text watcher checks each edit and enables the submit
 * button. Pressing submit opens a pay-password popup. Its finish callback stores the password and
 * calls submitWithdrawal, which sends the amount, the selected type and an MD5 of the password to
 * the presenter; the presenter was given this window as its callback. On success the window
 * broadcasts a wallet change and shows a dialog that either closes the window or moves to the
 * wallet detail window.
 */
package cn.zenronex.window.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.wallet.WithdrawalContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.WalletInfoResponse;
import cn.zenronex.entity.WithdrawalRequest;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.view.StateButton;
import cn.zenronex.view.popup.InputPayPswPopup;
import cn.zenronex.wallet.WithdrawalPresenter;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 提现窗口
 */

public class WithdrawalWindow extends BaseWindow implements TextWatcher, WithdrawalContract.WithdrawalCallback, InputPayPswPopup.OnPasswordFinishListener {

    EditText edtMoney;
    StateButton btnWithdrawal;
    TextView alipayId;
    TextView alipayName;
    TextView tvBalance;
    LinearLayout llAllWithdrawal;
    TextView tvCareful;
    ImageView normalPayImage;
    ImageView fastPayImage;

    private Dialog successDialog;
    /**
     * Holds the last parsed value of the amount field. afterTextChanged keeps it in sync and sets
     * 0 for text that is not a number, and submitWithdrawal sends it unchanged.
     */
    private float amount;//资金数量
    private float balance;//余额
    /**
     * Sent as the request type; only the two type rows in onClick change it, switching between
     * common and quick.
     */
    private String withdrawalType = "common";//提现类型
    private WalletInfoResponse.WalletResponseData walletData;
    private WithdrawalPresenter presenter;
    private SweetAlertDialog loadingDialog;//加载对话框
    private String payPassword;// 支付密码
    private InputPayPswPopup payPopup;// 输入密码弹窗

    /**
     * Reads the wallet data from the bundle key walletResponseData, so the bundle must carry it
     * with a non-null account and name. balance is set before the text watcher is added, because
     * afterTextChanged compares against it.
     */
    public WithdrawalWindow(Bundle bundle) {
        walletData = (WalletInfoResponse.WalletResponseData) bundle.getSerializable("walletResponseData");
        presenter = new WithdrawalPresenter(this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        balance = SharedPrefs.getFloat("balance");
        setPayAccount(walletData.getAlipay());
        setName(walletData.getAlipay_name());
        tvBalance.setText(String.format(getResources().getString(R.string.hint_balance_money), balance + ""));
        edtMoney.addTextChangedListener(this);
        initSuccessDialog();
    }

    private void initSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_withdrawal_success, null);
        dialogLayout.findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl());
        dialogLayout.findViewById(R.id.btn_detail).setOnClickListener(new OnClickListenerImpl());
        builder.setView(dialogLayout);
        successDialog = builder.create();
    }

    /**
     * 提交提现
     */
    private void submitWithdrawal() {
        // With no stored token the user is sent to login instead, and neither a request nor the
        // loading dialog is started.
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            WithdrawalRequest request = new WithdrawalRequest();
            request.setMoney(amount);
            request.setToken(token);
            request.setType(withdrawalType);
            // Only the MD5 hash from CryptoUtils is set on the request; the raw password stays in
            // payPassword.
            request.setPay_password(CryptoUtils.md5(payPassword));
            presenter.withdraw(request);
            loadingDialog.show();
        }
    }

    /**
     * Replaces just the first character with an asterisk, so the name needs at least one
     * character; for example "Abc" becomes "*bc".
     */
    private void setName(String name) {
        StringBuffer sb = new StringBuffer(name);
        sb.setCharAt(0, '*');
        alipayName.setText(sb.toString());
    }

    /**
     * Keeps the first three and last three characters and masks the rest: "1234567890" becomes
     * "123****890". Accounts of six characters or fewer are shown unchanged.
     */
    private void setPayAccount(String account) {
        StringBuffer sb = new StringBuffer(account);
        for (int i = 3; i < account.length() - 3; i++) {
            sb.setCharAt(i, '*');
        }
        alipayId.setText(sb.toString());
    }

    @Override
    public void onRequestFinished() {
        // Closes the loading dialog that submitWithdrawal opened; onRequestError does the same on
        // the failure path.
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    @SuppressLint("SetTextI18n")
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_withdrawal:
                // The popup is created on the first submit and reused after that, and the soft
                // keyboard is hidden once the popup is shown.
                if (payPopup == null) {
                    payPopup = new InputPayPswPopup((Activity) getContext(), this);
                }
                payPopup.showPopupWindow();
                KeyboardUtils.hideKeyboard((Activity) getContext());
                break;
            case R.id.tv_all_withdrawal:// 全部提现
                // Setting the text fires afterTextChanged, which parses the balance as the amount
                // and updates the button and hints.
                edtMoney.setText(balance + "");
                break;
            case R.id.drawal_normal_Linear:// 普通提现
                // Each type row swaps the selected and normal icons between the two images and
                // records the type string that submitWithdrawal sends later.
                normalPayImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pay_sel));
                fastPayImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pay_nor));
                withdrawalType = "common";
                break;
            case R.id.drawal_fast_Linear://快速提现
                normalPayImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pay_nor));
                fastPayImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pay_sel));
                withdrawalType = "quick";
                break;
        }
    }

    @Override
    public void onWithdrawalSuccess(BaseResponse response) {
        // Tells other windows that the wallet changed before the success dialog is shown.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.walletInfoChanged);
        successDialog.show();//提现成功
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onPasswordFinish(String password) {
        payPassword = password;
        payPopup.dismissPopupWindow();
        submitWithdrawal();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field rather than s; since the watcher is only on edtMoney, both hold the same
        // text. With a balance of 50: "abc" parses to 0 and "9.5" is below 10, so both show the
        // first hint; "60" exceeds the balance and shows the second hint; "20" enables the button
        // and shows the all-amount row.
        String input = edtMoney.getText().toString().trim();
        try {
            amount = Float.parseFloat(input);
        } catch (NumberFormatException e) {
            amount = 0;
            btnWithdrawal.setEnabled(false);
        }

        if (TextUtils.isEmpty(input) || (amount < 10)) {
            btnWithdrawal.setEnabled(false);
            llAllWithdrawal.setVisibility(View.GONE);
            tvCareful.setVisibility(View.VISIBLE);
            tvCareful.setText(getResources().getString(R.string.hint_withdrawal_careful1));
        } else if (amount > balance) {
            btnWithdrawal.setEnabled(false);
            llAllWithdrawal.setVisibility(View.GONE);
            tvCareful.setVisibility(View.VISIBLE);
            tvCareful.setText(getResources().getString(R.string.hint_withdrawal_careful2));
        } else {
            btnWithdrawal.setEnabled(true);
            llAllWithdrawal.setVisibility(View.VISIBLE);
            tvCareful.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestError() {
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_withdrawal;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses the loading dialog when the window is detached, since a request may still be
        // pending.
        super.onDetachedFromWindow();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    closeWindow(true);
                    break;
                case R.id.btn_detail:
                    // The detail window is opened before this one closes. In every case the
                    // success dialog is dismissed after the switch.
                    openWindow(WindowCodes.walletDetailWindowId);
                    closeWindow(true);
                    break;
            }
            successDialog.dismiss();
        }
    }
}
