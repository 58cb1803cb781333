/*
 * Shows the details of one sign-up, chosen by enroll_id in the arguments, and lets the user cancel
 * it. The constructor asks DriverCancelPresenter to load the details, and onSignupinfoResponse
 * fills the labels and keeps dsId. The query button uses dsId to open the details window, and it
 * is hidden unless the "query" flag is true. Cancelling asks for confirmation first, and only the
 * confirm branch sends the request. Its response closes this window and opens the record window.
 */
package cn.zenronex.window.driver;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.driver.DriverCancelContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.DrivercancelRequest;
import cn.zenronex.entity.DrivercancelResponse;
import cn.zenronex.entity.SignupinfoRequest;
import cn.zenronex.entity.SignupinfoResponse;
import cn.zenronex.entity.SignupinfoResponseData;
import cn.zenronex.session.UserSession;
import cn.zenronex.presenter.driver.DriverCancelPresenter;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.MyDialog;
import cn.zenronex.window.BaseWindow;

public class SignupinfoWindow extends BaseWindow implements DriverCancelContract.DriverCancelCallback {


    TextView signupDriver;
    TextView signupModel;
    TextView signupPrice;
    TextView signupPresent;
    TextView signupName;
    TextView signupPhone;
    TextView signupMessage;
    TextView signupQuery;


    /**
     * Comes from the arguments. A missing key gives 0, which is still sent in both requests.
     */
    private int enrollId;
    private boolean queryMode;
    /**
     * Set only when the info response arrives. A query tap before then passes 0 as ds_id.
     */
    private int dsId;
    private DriverCancelPresenter presenter = null;

    public SignupinfoWindow(Bundle args) {
        enrollId = args.getInt("enroll_id");
        queryMode = args.getBoolean("query");
        presenter = new DriverCancelPresenter(this);
        if (!queryMode) {
            signupQuery.setVisibility(View.GONE);
        }
        // Runs after the presenter is created, so the request can be sent, and after view binding,
        // since the response writes to the labels.
        requestSignupInfo();
    }

    private void requestSignupInfo() {
        SignupinfoRequest request = new SignupinfoRequest();
        request.setToken(UserSession.getInstance().getToken());
        request.setEnroll_id(enrollId);
        presenter.loadSignupInfo(request);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.signup_cancel:
                // 显示确认取消的框
                DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.cancel_driver_toast), getResources().getString(R.string.mydialog_confirm), getResources().getString(R.string.mydialog_cancel), new MyDialog.OnMyDialogClickListener() {

                    @Override
                    public void onDialogClick(MyDialog dialog) {
                        DrivercancelRequest request = new DrivercancelRequest();
                        request.setEnroll_id(enrollId);
                        request.setToken(UserSession.getInstance().getToken());
                        presenter.cancelDriver(request);
                    }
                }, new MyDialog.OnMyDialogClickListener() {

                    @Override
                    public void onDialogClick(MyDialog dialog) {

                    }
                });
                break;
            case R.id.signup_query:
                Bundle args = new Bundle();
                args.putInt("ds_id", dsId);
                args.putBoolean("query", false);
                openWindow(WindowCodes.detailsWindowId, args);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDrivercancelResponse(DrivercancelResponse response) {
        closeWindow(true);
        openWindow(WindowCodes.recordWindowId);
    }

    @Override
    public void onSignupinfoResponse(SignupinfoResponse response) {
        // The response data is read without a null check, so every label is filled from the same
        // object.
        SignupinfoResponseData data = response.getData();
        signupDriver.setText(data.getName());
        signupModel.setText(data.getProduct_name());
        // The price is turned into a string and placed into the shared details_item_price pattern,
        // as the sign-up form does.
        signupPrice.setText(String.format(getResources().getString(R.string.details_item_price), data.getPrice() + ""));
        signupPresent.setText(data.getDesc());
        signupName.setText(data.getEnroll_name());
        signupPhone.setText(data.getMobile());
        signupMessage.setText(data.getContent());
        dsId = data.getDs_id();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_signupinfo;
    }
}
