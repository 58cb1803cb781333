/*
 * Sends a driver-cancel request and loads signup info through the driving school API, then routes
 * each reply to the view by its response code. Both methods pass an API call and the expected
 * response class to the inherited execute, and their callbacks dispatch the same way. Code 200
 * goes to the callback for that method, 2001 calls view.onStart(), and 110 shows the reply's
 * detail as a toast. cancelDriver passes the request object itself, while loadSignupInfo first
 * turns its request into encrypted JSON.
 */
package cn.zenronex.presenter.driver;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.driver.DriverCancelContract;
import cn.zenronex.entity.DrivercancelRequest;
import cn.zenronex.entity.DrivercancelResponse;
import cn.zenronex.entity.SignupinfoRequest;
import cn.zenronex.entity.SignupinfoResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class DriverCancelPresenter extends BasePresenter {
    /**
     * The same object is handed to super, but it is kept here under its contract type so the
     * contract-specific response methods can be called.
     */
    private DriverCancelContract.DriverCancelCallback view;

    public DriverCancelPresenter(DriverCancelContract.DriverCancelCallback view) {
        super(view);
        this.view = view;
    }

    public void cancelDriver(DrivercancelRequest request){

        execute(ApiClient.getDrivingSchoolApi().cancelDriver(request), DrivercancelResponse.class,
                new ResponseCallback<DrivercancelResponse>() {
                    @Override
                    public void onSuccess(DrivercancelResponse response) {
                        // There is no default branch, so any code other than 200, 2001 or 110
                        // reaches neither the view nor a toast.
                        switch (response.getCode()) {
                            case 200:
                                view.onDrivercancelResponse(response);
                                break;
                            case 2001:
                                view.onStart();
                                break;
                            case 110:
                                view.showToast(response.getDetail());
                                break;
                        }
                    }
                });
    }


    public void loadSignupInfo(SignupinfoRequest request) {
        // getSignupInfo takes the encrypted string, so the request must be serialized before the
        // call is built.
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getDrivingSchoolApi().getSignupInfo(encrypted), SignupinfoResponse.class,
                new ResponseCallback<SignupinfoResponse>() {

                    @Override
                    public void onSuccess(SignupinfoResponse response) {

                        switch (response.getCode()) {

                            case 200:
                                view.onSignupinfoResponse(response);
                                break;
                            case 2001:
                                view.onStart();
                                break;
                            case 110:
                                view.showToast(response.getDetail());
                                break;
                        }
                    }
                });
    }
}
