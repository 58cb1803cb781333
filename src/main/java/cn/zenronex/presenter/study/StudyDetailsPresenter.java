/*
 * Sends an encrypted study-details request through the shared BasePresenter pipeline and routes
 * the parsed response to the details view by its code.
 */
package cn.zenronex.presenter.study;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.study.StudyDetailContract;
import cn.zenronex.entity.StudyDetailsRequest;
import cn.zenronex.entity.StudyDetailsResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class StudyDetailsPresenter extends BasePresenter{

    /**
     * Keeps the narrower callback type so the switch can reach details-specific methods; the base
     * class holds the same object as a plain ViewCallback.
     */
    private StudyDetailContract.StudyDetailCallback view;
    public StudyDetailsPresenter(StudyDetailContract.StudyDetailCallback viewCallback) {
        super(viewCallback);
        this.view = viewCallback;
    }
    public void loadStudyDetails(StudyDetailsRequest payload){
        String encryptedJson = GsonHelper.getInstance().toEncryptedJson(payload);
        execute(ApiClient.getEducationApi().getStudyDetails(encryptedJson), StudyDetailsResponse.class, new ResponseCallback<StudyDetailsResponse>() {
            @Override
            public void onSuccess(StudyDetailsResponse parseData) {
                // Code 2001 calls onStart, 200 hands the whole response to onStudyDetailsResponse,
                // and 110 shows the detail text as a toast; any other code is ignored.
                switch (parseData.getCode()) {
                    case 2001:
                        view.onStart();
                        break;
                    case 200:
                        view.onStudyDetailsResponse(parseData);
                        break;
                    case 110:
                        view.showToast(parseData.getDetail());
                        break;
                }
            }
        });
    }
}
