/*
 * Collects a task's description, destination, phone and fees, builds a TaskPublishRequest and pays
 * for it in one of two ways. With the wallet button checked, a popup asks for the pay password,
 * and onPasswordFinish sends the request through the presenter; success arrives in onDataResponse.
 * Otherwise the presenter first creates a WeChat order, onWechatPayResponse hands it to the WeChat
 * API, and the result comes back as a wxPayResult message to onMessage. Both routes end in
 * onPublished, which tells the task lists to refresh and closes this window.
 */
package cn.zenronex.window.task;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.zenronex.MainActivity;
import cn.zenronex.R;
import cn.zenronex.callback.task.TaskPayContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.entity.DataResponse;
import cn.zenronex.entity.TaskPublishRequest;
import cn.zenronex.entity.WechatPayResponse;
import cn.zenronex.session.UserSession;
import cn.zenronex.task.TaskPublishPresenter;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.popup.InputPayPswPopup;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * 发布任务：钱包支付（输入支付密码）或微信支付
 */
public class TaskPublishWindow extends BaseWindow implements TaskPayContract.TaskPayCallback,
        InputPayPswPopup.OnPasswordFinishListener, MessageRouter.MessageListener {
    EditText edtDescription;
    EditText edtDestination;
    EditText edtPhone;
    EditText edtFee;
    EditText edtGoodsFee;
    RadioButton rbWallet;

    private TaskPublishPresenter presenter = new TaskPublishPresenter(this);
    /**
     * Built by publish and kept so the wallet path can add the hashed password to it later in
     * onPasswordFinish.
     */
    private TaskPublishRequest request;
    /**
     * Created on the first wallet payment and reused after that.
     */
    private InputPayPswPopup payPopup;
    private SweetAlertDialog loadingDialog;

    public TaskPublishWindow() {
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        edtPhone.setText(UserSession.getInstance().getPhone());
        // Registering for wxPayResult lets onMessage receive the outcome of the WeChat payment.
        getNotifyManager().register(LegacyWindowCodes.wxPayResult, this);
    }

    private void publish() {
        String description = edtDescription.getText().toString().trim();
        String destination = edtDestination.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String fee = edtFee.getText().toString().trim();
        String goodsFee = edtGoodsFee.getText().toString().trim();
        String token = UserSession.getInstance().getToken();
        // Goods fee is the only optional field. Any other empty field stops here with a hint, and
        // nothing is sent.
        if (TextUtils.isEmpty(description) || TextUtils.isEmpty(destination) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(fee)) {
            showToast(R.string.task_publish_hint_null);
        } else if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            request = new TaskPublishRequest();
            request.setToken(token);
            request.setDescription(description);
            request.setDestination(destination);
            request.setPhone(phone);
            request.setFee(Float.parseFloat(fee));
            // An empty goods fee is sent as 0. For example, fee "5" with goods fee "" gives fee
            // 5.0 and goods_fee 0.
            request.setGoods_fee(TextUtils.isEmpty(goodsFee) ? 0 : Float.parseFloat(goodsFee));
            // pay_id：1 钱包支付，2 微信支付
            if (rbWallet.isChecked()) {
                request.setPay_id(1);
                if (payPopup == null) {
                    payPopup = new InputPayPswPopup((Activity) getContext(), this);
                }
                // Nothing is sent yet; the request waits for the password entered in the popup.
                payPopup.showPopupWindow();
            } else {
                request.setPay_id(2);
                presenter.payForTask(request);
                loadingDialog.show();
            }
        }
    }

    private void onPublished() {
        showToast(R.string.publish_success);
        // Both task lists are notified so they reload and show the new task.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskRefreshId);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskOwnerRefreshId);
        closeWindow(true);
    }

    @Override
    public void onPasswordFinish(String password) {
        // Only the MD5 hash of the pay password is put in the request.
        request.setPay_password(CryptoUtils.md5(password));
        presenter.publishTask(request);
        loadingDialog.show();
    }

    // 钱包支付成功
    @Override
    public void onDataResponse(DataResponse data) {
        payPopup.dismissPopupWindow();
        // The wallet balance has changed, so wallet views are told to reload before the window
        // closes.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.walletInfoChanged);
        onPublished();
    }

    // 订单已生成，调起微信支付，结果由 wxPayResult 返回
    @Override
    public void onWechatPayResponse(WechatPayResponse wechatPay) {
        WechatPayResponse.WechatPayData data = wechatPay.getData();
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        MainActivity.getWxApi().sendReq(req);
    }

    @Override
    public void onMessage(Message msg) {
        // errCode 0 is WeChat's success code. Any other value, including a cancel, shows a failure
        // toast and leaves the form open for another attempt.
        if (msg.getData().getInt("errCode") == 0) {
            onPublished();
        } else {
            showToast(R.string.pay_failure);
        }
    }

    // 收到回复或请求出错时关闭进度框
    @Override
    public void showLoading() {
        dismissDialog(loadingDialog);
    }

    @Override
    public void hideLoading() {
        dismissDialog(loadingDialog);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_publish:
                publish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_task_publish;
    }
}
