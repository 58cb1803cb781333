/*
 * Sends one examine decision and passes the outcome to an AssnExamineActionCallback view. examine
 * turns the request into a string with GsonHelper.toEncryptedJson and calls examineMember through
 * the inherited execute. The reply is read as a plain BaseResponse, whose code picks which view
 * method runs.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnExamineActionContract;
import cn.zenronex.entity.AssnExamineRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * Reports examine results to an AssnExamineActionCallback view.
 */
public class AssnExaminePresenter extends BasePresenter {
    /**
     * Stored with its specific type because the callback needs onBaseResponse, which the base
     * presenter's view type may not offer.
     */
    private AssnExamineActionContract.AssnExamineActionCallback view;

    public AssnExaminePresenter(AssnExamineActionContract.AssnExamineActionCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    public void examine(AssnExamineRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().examineMember(json), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                // Only codes 200, 110 and 2001 reach the view: the whole reply, a toast of its
                // detail, or onStart; anything else is dropped.
                switch (result.getCode()) {
                    case 200:
                        view.onBaseResponse(result);
                        break;
                    case 110:
                        view.showToast(result.getDetail());
                        break;
                    case 2001:
                        view.onStart();
                        break;
                }
            }
        });
    }
}
