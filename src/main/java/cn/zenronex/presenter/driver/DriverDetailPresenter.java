/*
 * Fetches the details of one driver application and hands the reply to the view. The request is
 * serialized to encrypted JSON, sent through the driving school API by the inherited execute, and
 * the reply is dispatched on its code: 200 goes to onDriverDetailsResponse, 2001 calls
 * view.onStart(), and 110 shows the detail text as a toast.
 */
package cn.zenronex.presenter.driver;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.driver.DriverDetailContract;
import cn.zenronex.entity.DriverDetailsRequest;
import cn.zenronex.entity.DriverDetailsResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 *
 * 代驾申请的详情接口
 */
public class DriverDetailPresenter extends BasePresenter {
    /**
     * This holds the same object passed to super, typed so the callback can reach
     * onDriverDetailsResponse.
     */
    private DriverDetailContract.DriverDetailCallback view;

    public DriverDetailPresenter(DriverDetailContract.DriverDetailCallback view) {
        super(view);
        this.view = view;
    }

    public void loadDriverDetails(DriverDetailsRequest request){
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getDrivingSchoolApi().getDriverDetails(encrypted), DriverDetailsResponse.class,
                new ResponseCallback<DriverDetailsResponse>() {
                    @Override
                    public void onSuccess(DriverDetailsResponse response) {
                        // Codes outside the three cases are ignored, so the view gets no call for
                        // them.
                        switch (response.getCode()) {
                            case 200:
                                view.onDriverDetailsResponse(response);
                                break;
                            case 2001:
                                view.onStart();
                                break;
                            case 110:
                                view.showToast(response.getDetail());
                                break;
                        }
                    }
                }
        );

    }
}
