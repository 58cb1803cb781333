/*
 * Serves two requests for one view: loading signup information and cancelling a signup. Each
 * request goes through BasePresenter.execute and is routed by its response code. Both requests
 * share the same view field and the same subscription container, so a window detach cancels either
 * one.
 */
package cn.zenronex.presenter.study;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.study.StudyCancelContract;
import cn.zenronex.entity.StudySignupinfoRequest;
import cn.zenronex.entity.StudySignupinfoResponse;
import cn.zenronex.entity.StudycancelRequest;
import cn.zenronex.entity.StudycancelResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class StudySignupInfoPresenter extends BasePresenter{

    /**
     * Both requests report to this one callback object, which the base class also holds as its
     * view.
     */
    private StudyCancelContract.StudyCancelCallback view;
    public StudySignupInfoPresenter(StudyCancelContract.StudyCancelCallback viewCallback){
        super(viewCallback);
        view = viewCallback;
    }

    public void loadSignupInfo(StudySignupinfoRequest payload){
        String encryptedJson = GsonHelper.getInstance().toEncryptedJson(payload);
        execute(ApiClient.getEducationApi().getStudySignupInfo(encryptedJson), StudySignupinfoResponse.class, new ResponseCallback<StudySignupinfoResponse>() {
            @Override
            public void onSuccess(StudySignupinfoResponse parseData) {
                // Code 2001 calls onStart, 200 passes the response to onStudySignupinfoResponse,
                // and 110 shows the detail as a toast; other codes are ignored.
                switch (parseData.getCode()) {
                    case 2001:
                        view.onStart();
                        break;
                    case 200:
                        view.onStudySignupinfoResponse(parseData);
                        break;
                    case 110:
                        view.showToast(parseData.getDetail());
                        break;
                }
            }
        });
    }
    public void cancelStudy(StudycancelRequest payload){
        // The request object goes to the API call as it is, whereas loadSignupInfo sends encrypted
        // JSON.
        execute(ApiClient.getEducationApi().cancelStudySignup(payload), StudycancelResponse.class, new ResponseCallback<StudycancelResponse>() {
            @Override
            public void onSuccess(StudycancelResponse parseData) {
                // Uses the same code mapping as loadSignupInfo, but a 200 response goes to
                // onStudycancelResponse.
                switch (parseData.getCode()) {
                    case 2001:
                        view.onStart();
                        break;
                    case 200:
                        view.onStudycancelResponse(parseData);
                        break;
                    case 110:
                        view.showToast(parseData.getDetail());
                        break;
                }
            }
        });
    }
}
