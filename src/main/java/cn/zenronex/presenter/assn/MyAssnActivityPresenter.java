/*
 * Loads the current user's association activities for an AssnActivityCallback view.
 * loadMyActivities turns the request into a string with GsonHelper.toEncryptedJson and runs
 * getMyAssnActivity through the inherited execute. Its onSuccess then picks a view method by the
 * reply code. A second, protected constructor builds an instance without a view.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnActivityContract;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.entity.MyAssnActivityRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class MyAssnActivityPresenter extends BasePresenter {
    /**
     * Set only by the public constructor; the protected one leaves it null.
     */
    private AssnActivityContract.AssnActivityCallback view;

    public MyAssnActivityPresenter(AssnActivityContract.AssnActivityCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    /**
     * Makes the same call as loadMyActivities in AssnManagePresenter, but reports to this
     * presenter's view.
     */
    public void loadMyActivities(MyAssnActivityRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getMyAssnActivity(json),
                AssnActivityResponse.class, new ResponseCallback<AssnActivityResponse>() {
                    @Override
                    public void onSuccess(AssnActivityResponse result) {
                        // 200 hands the activity reply to onAssnActivityResponse, 110 toasts its
                        // detail, and 2001 calls onStart; other codes are dropped.
                        switch (result.getCode()) {
                            case 200:
                                view.onAssnActivityResponse(result);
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

    /**
     * Gives the base presenter a null view and never assigns the view field, so an instance made
     * this way has no view for its callbacks.
     */
    protected MyAssnActivityPresenter() {
        super(null);
    }
}
