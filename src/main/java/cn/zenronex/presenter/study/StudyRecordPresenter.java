/*
 * Sends an encrypted study-record request through BasePresenter and routes the parsed response to
 * the record view by its code.
 */
package cn.zenronex.presenter.study;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.study.StudyRecordContract;
import cn.zenronex.entity.StudyRecordRequest;
import cn.zenronex.entity.StudyRecordResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class StudyRecordPresenter extends BasePresenter {

    /**
     * Same object as the base class's view, typed so that record-specific methods can be called.
     */
    private StudyRecordContract.StudyRecordCallback view;
    public StudyRecordPresenter(StudyRecordContract.StudyRecordCallback viewCallback){
        super(viewCallback);
        this.view = viewCallback;
    }
    public void loadStudyRecords(StudyRecordRequest payload){
        String encryptedJson = GsonHelper.getInstance().toEncryptedJson(payload);
        execute(ApiClient.getEducationApi().getStudyRecords(encryptedJson), StudyRecordResponse.class, new ResponseCallback<StudyRecordResponse>() {
            @Override
            public void onSuccess(StudyRecordResponse parseData) {
                // Code 2001 calls onStart, 200 passes the response to onStudyRecordResponse, and
                // 110 shows the detail text as a toast; other codes are ignored.
                switch (parseData.getCode()) {
                    case 2001:
                        view.onStart();
                        break;
                    case 200:
                        view.onStudyRecordResponse(parseData);
                        break;
                    case 110:
                        view.showToast(parseData.getDetail());
                        break;
                }
            }
        });
    }
}
