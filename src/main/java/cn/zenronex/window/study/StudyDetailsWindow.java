/*
 * Shows the details picked by edu_id with its list of products, and lets the user sign up, view an
 * existing signup or call the listed phone. The constructor reads edu_id and query from the Bundle
 * and asks StudyDetailsPresenter for the details. onStudyDetailsResponse fills the views, stores
 * enrollId and the products, and builds the list. onViewClicked acts on that stored state: an
 * enrollId of 0 sends the products to the signup window, and any other value opens the signup info
 * window with enrollId and the query flag.
 */
package cn.zenronex.window.study;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.StudyDetailsAdatper;
import cn.zenronex.callback.study.StudyDetailContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.StudyDetailsRequest;
import cn.zenronex.entity.StudyDetailsResponse;
import cn.zenronex.entity.StudyDetailsResponseData;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;
import cn.zenronex.presenter.study.StudyDetailsPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * 学院详情页面
 */

public class StudyDetailsWindow extends BaseWindow implements StudyDetailContract.StudyDetailCallback {
    TextView signupLabel;
    TextView driverName;
    RelativeLayout imageLayout;
    ImageView rightImage;
    TextView phoneView;
    TextView presentContent;
    TextView presenterView;
    ImageView image;
    RecyclerView recyclerView;
    /**
     * Passed unchanged to the signup info window, where it decides whether the query button is
     * shown.
     */
    private boolean queryMode;
    private StudyDetailsPresenter presenter;
    private StudyDetailsAdatper adapter;
    //报名列表
    private ArrayList<StudyDetailsResponseData.ProdouctsBean> products;
    //已报名id
    private int enrollId;

    public StudyDetailsWindow(Bundle args) {
        super();
        // getInt returns 0 for a missing key, and the request is still sent with that id.
        int eduId = args.getInt("edu_id");
        queryMode = args.getBoolean("query");
        presenter = new StudyDetailsPresenter(this);
        StudyDetailsRequest req = new StudyDetailsRequest();
        req.setEdu_id(eduId);
        req.setToken(UserSession.getInstance().getToken());
        presenter.loadStudyDetails(req);
    }

    /**
     * The adapter gets the product list of one response, and the label switches to the query text
     * only if enrollId was set before this call, so the response handler must store it first.
     */
    private void setupList(ArrayList<StudyDetailsResponseData.ProdouctsBean> data) {
        adapter = new StudyDetailsAdatper(data);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        if (enrollId != 0) {//已报名
            signupLabel.setText(getResources().getString(R.string.signup_query_driver));
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(final String phone) {
        // The dial intent is built only in onGranted; denial, cancel and going to settings leave
        // the screen unchanged.
        PermissionDialog.show(getContext(), new PermissionRequest.PermissionCallback() {
            @Override
            public void onGranted() {
                // ACTION_DIAL opens the dialer with the number filled in, and the user still has
                // to press call; startActivity throws when no app handles it, and that case shows
                // a toast.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    showToast(R.string.unable_call);
                }
            }

            @Override
            public void onDenied(int[] deniedIds) {

            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onGoToSettings() {

            }
        }, new int[]{R.string.permission_dlg_phone});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_study_details;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.details_signup:
                if (enrollId == 0) {//没有报名
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("datas", products);
                    openWindow(WindowCodes.studySignupWindowId, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("enroll_id", enrollId);
                    bundle.putBoolean("query", queryMode);
                    openWindow(WindowCodes.studySignupinfoWindowId, bundle);
                }
                break;
            case R.id.details_driver_phone_Linear:
                // The number is read back from phoneView, so before the response arrives, or when
                // tell is empty, a toast is shown instead of dialing.
                if (TextUtils.isEmpty(phoneView.getText().toString())) {
                    showToast(getResources().getString(R.string.details_phone_toast));
                } else {
                    callPhone(phoneView.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onStudyDetailsResponse(StudyDetailsResponse response) {
        StudyDetailsResponseData data = response.getData();
        driverName.setText(data.getName());
        // The present string is a format pattern that receives the desc text.
        presenterView.setText(String.format(getResources().getString(R.string.present), data.getDesc()));
        phoneView.setText(data.getTell());
        presentContent.setText(data.getContent());
        // SOURCE caches the original downloaded image on disk; centerCrop fills the ImageView and
        // cuts off whatever overflows.
        Glide.with(getContext()).load(data.getImg_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(image);
        // Stored before setupList so the label check there sees the new value.
        enrollId = data.getEnroll_id();
        products = data.getProdoucts();
        setupList(products);
    }
}
