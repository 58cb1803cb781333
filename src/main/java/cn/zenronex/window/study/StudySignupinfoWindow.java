/*
 * Shows one signup, found by enroll_id, and lets the user open its details or cancel it. The
 * constructor hides the query button unless query is true, then requests the info.
 * onStudySignupinfoResponse fills the text views and keeps edu_id for the query button. Cancelling
 * asks for confirmation, sends a cancel request, and the cancel response closes this window and
 * opens the record list.
 */
package cn.zenronex.window.study;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.study.StudyCancelContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.StudySignupinfoRequest;
import cn.zenronex.entity.StudySignupinfoResponse;
import cn.zenronex.entity.StudySignupinfoResponseData;
import cn.zenronex.entity.StudycancelRequest;
import cn.zenronex.entity.StudycancelResponse;
import cn.zenronex.presenter.study.StudySignupInfoPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.MyDialog;
import cn.zenronex.window.BaseWindow;

/**
 * 报名信息
 */

public class StudySignupinfoWindow extends BaseWindow implements StudyCancelContract.StudyCancelCallback {

    TextView driverView;
    TextView modelView;
    TextView priceView;
    TextView presentView;
    TextView nameView;
    TextView phoneView;
    TextView messageView;
    TextView queryButton;
    /**
     * Example: the record list opens this window with true, its query button opens details with
     * false, and details passes false back, so the next info window has no query button and the
     * chain stops.
     */
    private boolean queryMode;
    private StudySignupInfoPresenter presenter = null;

    private int enrollId;
    /**
     * Stays 0 until the info response arrives, so tapping query before then opens details with
     * edu_id 0.
     */
    private int eduId;

    public StudySignupinfoWindow(Bundle args) {
        super();
        // getInt and getBoolean return 0 and false for missing keys, so a bare Bundle hides the
        // query button and requests enroll_id 0.
        enrollId = args.getInt("enroll_id");
        queryMode = args.getBoolean("query");
        presenter = new StudySignupInfoPresenter(this);

        if (queryMode == false) {
            queryButton.setVisibility(View.GONE);
        }
        requestInfo();
    }

    private void requestInfo() {
        StudySignupinfoRequest req = new StudySignupinfoRequest();
        req.setToken(UserSession.getInstance().getToken());
        req.setEnroll_id(enrollId);
        presenter.loadSignupInfo(req);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_signupinfo;

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.signup_query:
                Bundle bundle = new Bundle();
                bundle.putInt("edu_id", eduId);
                bundle.putBoolean("query",false);
                openWindow(WindowCodes.studyDetailsWindowId, bundle);
                break;
            case R.id.signup_cancel:
                // Only the confirm listener sends the cancel request; the other listener does
                // nothing.
                DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.cancel_study_toast), getResources().getString(R.string.mydialog_confirm),
                        getResources().getString(R.string.mydialog_cancel), new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog dialog) {
                                StudycancelRequest req = new StudycancelRequest();
                                req.setEnroll_id(enrollId);
                                req.setToken(UserSession.getInstance().getToken());
                                presenter.cancelStudy(req);
                            }
                        }, new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog dialog) {

                            }
                        });
                break;
        }
    }

    @Override
    public void onStudySignupinfoResponse(StudySignupinfoResponse response) {
        StudySignupinfoResponseData data = response.getData();
        driverView.setText(data.getName());
        modelView.setText(data.getProduct_name());
        // The price is turned into a string before it fills the same details_item_price pattern
        // the signup window uses.
        priceView.setText(String.format(getResources().getString(R.string.details_item_price), "" + data.getPrice()));
        presentView.setText(data.getDesc());
        nameView.setText(data.getEnroll_name());
        phoneView.setText(data.getMobile());
        messageView.setText(data.getContent());

        eduId=data.getEdu_id();

    }

    @Override
    public void onStudycancelResponse(StudycancelResponse response) {
        closeWindow(true);
        openWindow(WindowCodes.studyRecordWindowId);
    }
}
