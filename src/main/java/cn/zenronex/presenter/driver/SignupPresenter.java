/*
 * Submits a driver's personal profile through the driving school API's signup call, using the
 * inherited execute, and reports the outcome to the view. The reply is dispatched on its code: 200
 * goes to onSignupResponse, 2001 calls view.onStart(), and 110 shows the detail text as a toast.
 */
package cn.zenronex.presenter.driver;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.driver.DriverSignupContract;
import cn.zenronex.entity.SignupRequest;
import cn.zenronex.entity.SignupResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 代驾填写个人资料，上传符合相关信息。
 */
public class SignupPresenter extends BasePresenter {
    /**
     * This holds the constructor argument under its contract type, so onSignupResponse can be
     * called.
     */
    private DriverSignupContract.DriverSignupCallback view;

    public SignupPresenter(DriverSignupContract.DriverSignupCallback view) {
        super(view);
        this.view = view;
    }

    public void submitSignup(SignupRequest request){
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getDrivingSchoolApi().signup(request), SignupResponse.class,
                new ResponseCallback<SignupResponse>() {
                    @Override
                    public void onSuccess(SignupResponse response) {
                        // Codes other than 200, 2001 and 110 leave the view untouched.
                        switch (response.getCode()) {
                            case 200:
                                view.onSignupResponse(response);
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
