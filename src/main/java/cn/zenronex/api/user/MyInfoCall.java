/*
 * Fetches a MyInfoResponse from the account API, sending the TokenRequest as an encrypted JSON
 * string. The reply is handled by code as in MessageCall. 200 goes to onMyInfoResponse, 2001 to
 * onStart, 110 to a toast of the detail, and anything else is dropped.
 */
package cn.zenronex.api.user;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.mine.MyInfoContract;
import cn.zenronex.entity.MyInfoResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class MyInfoCall extends BasePresenter {

    private MyInfoContract.MyInfoCallback listener;

    public MyInfoCall(MyInfoContract.MyInfoCallback callback) {
        super(callback);
        listener = callback;
    }

    /**
     * @param request token令牌
     * @desc 个人信息
     */
    public void fetchMyInfo(TokenRequest request) {
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getAccountApi().fetchMyInfo(body), MyInfoResponse.class, new ResponseCallback<MyInfoResponse>() {
            @Override
            public void onSuccess(MyInfoResponse response) {
                switch (response.getCode()) {
                    case 200:
                        listener.onMyInfoResponse(response);
                        break;
                    // Only onStart is called for 2001; the response and its detail are not passed
                    // on.
                    case 2001:
                        listener.onStart();
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }

}
