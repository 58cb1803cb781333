/*
 * Sends a request to join an association and passes the reply to an AssnJoinCallback view by its
 * code, with 200, 110 and 2001 each handled.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnJoinContract;
import cn.zenronex.entity.AssnJoinRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.presenter.BasePresenter;

/**
 * Reports join results to an AssnJoinCallback view.
 */
public class AssnJoinPresenter extends BasePresenter {
    /**
     * Kept with its specific type so the callback can call onBaseResponse on it.
     */
    private AssnJoinContract.AssnJoinCallback view;

    public AssnJoinPresenter(AssnJoinContract.AssnJoinCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    public void join(AssnJoinRequest request) {
        // Unlike most presenters in this package, the request object goes to joinAssn directly
        // rather than as a string built by GsonHelper.
        execute(ApiClient.getAssociationApi().joinAssn(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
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
