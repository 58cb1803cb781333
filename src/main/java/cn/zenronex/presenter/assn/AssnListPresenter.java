/*
 * Loads the list of associations and a page of activities, each for an AssnListCallback view. Both
 * methods turn the request into a string with GsonHelper.toEncryptedJson and run the API call
 * through the inherited execute. Each onSuccess sends 200 to its own view method and 110 to a
 * toast.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnListContract;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.entity.AssnListRequest;
import cn.zenronex.entity.AssnListResponse;
import cn.zenronex.entity.PageRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class AssnListPresenter extends BasePresenter {
    /**
     * Holds the view with its specific type so the two callbacks can call onAssnListResponse and
     * onAssnActivityResponse.
     */
    private AssnListContract.AssnListCallback view;

    public AssnListPresenter(AssnListContract.AssnListCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    public void loadAssnList(AssnListRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getAssnList(json), AssnListResponse.class, new ResponseCallback<AssnListResponse>() {
            @Override
            public void onSuccess(AssnListResponse result) {
                // Only 200 and 110 are matched here: unlike the other presenters in this package,
                // a 2001 reply does not call onStart and leaves the view untouched.
                switch (result.getCode()) {
                    case 200:
                        view.onAssnListResponse(result);
                        break;
                    case 110:
                        view.showToast(result.getDetail());
                        break;
                }
            }
        });
    }

    /**
     * Takes a PageRequest, and the activity reply goes to onAssnActivityResponse, a different
     * method from the one the association list uses.
     */
    public void loadActivities(PageRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getActivityList(json), AssnActivityResponse.class, new ResponseCallback<AssnActivityResponse>() {
            @Override
            public void onSuccess(AssnActivityResponse result) {
                // As in loadAssnList, there is no 2001 case, so that code and any other besides
                // 200 and 110 go unreported.
                switch (result.getCode()) {
                    case 200:
                        view.onAssnActivityResponse(result);
                        break;
                    case 110:
                        view.showToast(result.getDetail());
                        break;
                }
            }
        });
    }
}
