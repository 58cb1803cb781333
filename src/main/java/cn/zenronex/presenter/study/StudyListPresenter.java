/*
 * Sends an encrypted study-list request through BasePresenter and passes the parsed response to
 * the list view according to its code.
 */
package cn.zenronex.presenter.study;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.study.StudyListContract;
import cn.zenronex.entity.StudyListRequest;
import cn.zenronex.entity.StudyListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class StudyListPresenter extends BasePresenter {

    /**
     * Same object as the base class's view, typed so that list-specific methods can be called.
     */
    private StudyListContract.StudyListCallback view;
    public StudyListPresenter(StudyListContract.StudyListCallback viewCallback){
        super(viewCallback);
        this.view = viewCallback;
    }
    public void loadStudyList(StudyListRequest payload){
        String encryptedJson = GsonHelper.getInstance().toEncryptedJson(payload);
        execute(ApiClient.getEducationApi().getStudyList(encryptedJson),StudyListResponse.class, new ResponseCallback<StudyListResponse>() {
            @Override
            public void onSuccess(StudyListResponse parseData) {
                // Only codes 200 and 110 are handled here; 200 delivers the response, 110 shows
                // its detail as a toast, and every other code, 2001 included, is ignored.
                switch (parseData.getCode()) {
                    case 200:
                        view.onStudyListResponse(parseData);
                        break;
                    case 110:
                        view.showToast(parseData.getDetail());
                    break;
                }
            }
        });
    }

}
