/*
 * Loads the associations of the user identified by a token request and reports them to a
 * MyAssnCallback view. The request becomes a string through GsonHelper.toEncryptedJson, getMyAssn
 * is run through the inherited execute, and onSuccess picks a view method by the reply code.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.MyAssnContract;
import cn.zenronex.entity.MyAssnResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class MyAssnPresenter extends BasePresenter {
    /**
     * Kept with its specific type so the callback can call onMyAssnResponse on it.
     */
    private MyAssnContract.MyAssnCallback view;

    public MyAssnPresenter(MyAssnContract.MyAssnCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    public void loadMyAssn(TokenRequest request) {
        // The token request is the only input, and it is sent as a string built by GsonHelper.
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getMyAssn(json), MyAssnResponse.class, new ResponseCallback<MyAssnResponse>() {
            @Override
            public void onSuccess(MyAssnResponse result) {
                // 200 delivers the reply to onMyAssnResponse, 110 shows its detail as a toast, and
                // 2001 calls onStart; any other code is ignored.
                switch (result.getCode()) {
                    case 200:
                        view.onMyAssnResponse(result);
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
