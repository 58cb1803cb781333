/*
 * Fetches an association's detail and reports the reply to an AssnDetailCallback view. loadDetail
 * turns the request into a string with GsonHelper.toEncryptedJson and gives the API call to the
 * inherited execute. Its onSuccess then chooses a view method by the reply code.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnDetailContract;
import cn.zenronex.entity.AssnDetailRequest;
import cn.zenronex.entity.AssnDetailResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class AssnDetailPresenter extends BasePresenter {
    /**
     * Holds the view with its specific type, so the callback can call onAssnDetailResponse, which
     * the base presenter's view type may not offer.
     */
    private AssnDetailContract.AssnDetailCallback view;

    public AssnDetailPresenter(AssnDetailContract.AssnDetailCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    public void loadDetail(AssnDetailRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getAssnDetail(json), AssnDetailResponse.class, new ResponseCallback<AssnDetailResponse>() {
            @Override
            public void onSuccess(AssnDetailResponse result) {
                // 200 hands the reply to onAssnDetailResponse, 110 toasts its detail, and 2001
                // calls onStart; other codes fall through with no effect.
                switch (result.getCode()) {
                    case 200:
                        view.onAssnDetailResponse(result);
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
