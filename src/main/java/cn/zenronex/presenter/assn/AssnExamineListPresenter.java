/*
 * Loads the list of items awaiting examination and reports it to an AssnExamineCallback view.
 * loadExamineList turns the request into a string with GsonHelper.toEncryptedJson, passes the API
 * call to the inherited execute, and in onSuccess picks a view method by the reply code.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnExamineContract;
import cn.zenronex.entity.AssnExamineListRequest;
import cn.zenronex.entity.AssnExamineListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class AssnExamineListPresenter extends BasePresenter {
    /**
     * Kept with its specific type so the callback can call onAssnExamineListResponse as well as
     * the shared showToast and onStart.
     */
    private AssnExamineContract.AssnExamineCallback view;

    public AssnExamineListPresenter(AssnExamineContract.AssnExamineCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    public void loadExamineList(AssnExamineListRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getExamineList(json), AssnExamineListResponse.class, new ResponseCallback<AssnExamineListResponse>() {
            @Override
            public void onSuccess(AssnExamineListResponse result) {
                // 200 delivers the list to the view, 110 toasts the server's detail text, and 2001
                // calls onStart; a code such as 404 is ignored.
                switch (result.getCode()) {
                    case 200:
                        view.onAssnExamineListResponse(result);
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
