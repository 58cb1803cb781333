/*
 * Submits a study signup through BasePresenter and routes the parsed response by its code to the
 * signup view.
 */
package cn.zenronex.presenter.study;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.study.StudySignupContract;
import cn.zenronex.entity.StudySignupRequest;
import cn.zenronex.entity.StudySignupResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class StudySignupPresenter extends BasePresenter {

    /**
     * Same object as the base class's view, typed so that signup-specific methods can be called.
     */
    private StudySignupContract.StudySignupCallback view;
    public StudySignupPresenter(StudySignupContract.StudySignupCallback viewCallback){
        super(viewCallback);
        view = viewCallback;
    }

    public void signUp(StudySignupRequest payload){
        GsonHelper.getInstance().toEncryptedJson(payload);
        // The API call receives the request object itself, and the response is parsed as a
        // StudySignupResponse.
        execute(ApiClient.getEducationApi().signUpStudy(payload), StudySignupResponse.class, new ResponseCallback<StudySignupResponse>() {
            @Override
            public void onSuccess(StudySignupResponse parseData) {
                // Code 2001 calls onStart, 200 passes the response to onStudySignupResponse, and
                // 110 shows the detail text as a toast; other codes are ignored.
                switch (parseData.getCode()) {
                    case 2001:
                        view.onStart();
                        break;
                    case 200:
                        view.onStudySignupResponse(parseData);
                        break;
                    case 110:
                        view.showToast(parseData.getDetail());
                        break;
                }
            }
        });
    }
}
