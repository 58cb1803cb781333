/*
 * Shows one driver's details and product list, fetched by DriverDetailPresenter using the ds_id
 * from the opening bundle plus the session token. The response callback fills the text views,
 * loads the image with Glide, and stores enroll_id and the product list; only after that does it
 * build the RecyclerView adapter. enrollId then decides both the signup text's label and which
 * window a click on it opens: zero leads to the signup window with the products, and any other
 * value to the signup info window. The phone row dials the shown number after a permission dialog.
 */
package cn.zenronex.window.driver;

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
import cn.zenronex.adapter.DetailsAdatper;
import cn.zenronex.callback.driver.DriverDetailContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.DriverDetailsRequest;
import cn.zenronex.entity.DriverDetailsResponse;
import cn.zenronex.entity.DriverDetailsResponseData;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;
import cn.zenronex.presenter.driver.DriverDetailPresenter;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class DetailsWindow extends BaseWindow implements DriverDetailContract.DriverDetailCallback{
    TextView detailsDriverName;
    RelativeLayout detailsImageLinear;
    ImageView detailsRightImage;
    TextView detailsPhone;
    TextView detailsPresentContent;
    TextView detailsDriverPresenter;
    ImageView detailsImage;
    RecyclerView detailsView;
    TextView detailsSignup;

    private ArrayList<DriverDetailsResponseData.ProdouctsBean> products;
    private DriverDetailPresenter presenter;
    private DetailsAdatper adapter;
    /**
     * Copied from the opening bundle and passed on unchanged to the signup info window.
     */
    private boolean query;
    /**
     * Stays 0 until a response sets it. 0 selects the signup window; any other value selects the
     * signup info window.
     */
    private int enrollId;

    public DetailsWindow(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so a bundle without ds_id requests ds_id 0.
        int ds_id = bundle.getInt("ds_id");
        query = bundle.getBoolean("query");
        presenter = new DriverDetailPresenter(this);
        DriverDetailsRequest request = new DriverDetailsRequest();
        request.setDs_id(ds_id);
        request.setToken(UserSession.getInstance().getToken());
        presenter.loadDriverDetails(request);
    }

    /**
     * Called from the response handler after enrollId has been set, so the label check below sees
     * the new value.
     */
    private void setupList(ArrayList<DriverDetailsResponseData.ProdouctsBean> products) {
        adapter = new DetailsAdatper(products);
        detailsView.setAdapter(adapter);
        detailsView.setHasFixedSize(false);
        detailsView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        detailsView.addItemDecoration(new DividerItemDecoration(getContext()));
        if (enrollId != 0) {
            detailsSignup.setText(getResources().getString(R.string.signup_query_driver));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_details;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. If no
     * activity can handle it, startActivity throws and a toast is shown instead.
     */
    private void callPhone(final String phone) {
        PermissionDialog.show(getContext(), new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        try {
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            showToast(R.string.unable_call);
                        }
                    }

                    // Denial, cancellation and going to settings all end silently, with no dial
                    // attempted.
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

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.details_driver_phone_Linear:
                // Empty phone text, as before any response has filled it, shows a toast and
                // returns without dialing.
                if (TextUtils.isEmpty(detailsPhone.getText().toString())) {
                    showToast(getResources().getString(R.string.details_phone_toast));
                    return;
                }
                callPhone(detailsPhone.getText().toString());
                break;
            case R.id.details_signup:
                // With enrollId 0, the product list goes under "datas" as a parcelable list.
                // Otherwise the enroll id and the query flag go to the signup info window.
                if (enrollId == 0) {
                    Bundle bundle = new Bundle();

                    bundle.putParcelableArrayList("datas",products);
                    openWindow(WindowCodes.signupWindowId,bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("enroll_id", enrollId);
                    bundle.putBoolean("query", query);
                    openWindow(WindowCodes.signupinfoWindowId,bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDriverDetailsResponse(DriverDetailsResponse driverDetailsResponse) {
        DriverDetailsResponseData driverDetailsResponseData = driverDetailsResponse.getData();
        detailsDriverName.setText(driverDetailsResponseData .getName());
        // The present string is a format pattern, and the driver's description fills its
        // placeholder.
        detailsDriverPresenter.setText(String.format(getResources().getString(R.string.present),driverDetailsResponseData.getDesc()));
        detailsPhone.setText(driverDetailsResponseData.getTell());
        detailsPresentContent.setText(driverDetailsResponseData.getContent());
        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk. centerCrop fills the
        // image view and trims whatever overflows.
        Glide.with(getContext()).load(driverDetailsResponseData.getImg_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(detailsImage);

        // Both values must be set before setupList, which reads enrollId for the label and hands
        // products to the adapter.
        enrollId = driverDetailsResponseData.getEnroll_id();
        products = driverDetailsResponseData.getProdoucts();
        setupList(products);
    }
}
