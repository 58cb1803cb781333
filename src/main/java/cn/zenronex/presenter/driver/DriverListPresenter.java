/*
 * Loads the driver list by encrypting the request to JSON and sending it through the driving
 * school API via the inherited execute. The reply is dispatched on its code: 200 delivers the list
 * to the view, and 110 shows the detail text as a toast.
 */
package cn.zenronex.presenter.driver;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.driver.DriverListContract;
import cn.zenronex.entity.DriverListRequest;
import cn.zenronex.entity.DriverListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class DriverListPresenter extends BasePresenter {
    /**
     * This holds the constructor argument under its contract type, so onDriverListResponse can be
     * called.
     */
    private DriverListContract.DriverListCallback view;

    public DriverListPresenter(DriverListContract.DriverListCallback view) {
        super(view);
        this.view = view;
    }

    public void loadDriverList(DriverListRequest request){
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getDrivingSchoolApi().getDriverList(encrypted), DriverListResponse.class,
                new ResponseCallback<DriverListResponse>() {
                    @Override
                    public void onSuccess(DriverListResponse response) {
                        // This switch has no 2001 branch, unlike the other driver presenters, so
                        // that code produces no onStart() call here and is dropped like any other
                        // unmatched code.
                        switch (response.getCode()) {
                            case 200:
                                view.onDriverListResponse(response);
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
