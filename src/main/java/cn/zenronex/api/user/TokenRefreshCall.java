/*
 * Sends a TokenRequest object to the home API's refreshToken endpoint without serializing it to an
 * encrypted string here. The reply goes to onBaseResponse only when its code is 200.
 */
package cn.zenronex.api.user;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.mine.TokenRefreshContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;

public class TokenRefreshCall extends BasePresenter {

    private TokenRefreshContract.TokenRefreshCallback listener;

    public TokenRefreshCall(TokenRefreshContract.TokenRefreshCallback callback) {
        super(callback);
        listener = callback;
    }

    public void refreshToken(TokenRequest request){
        execute(ApiClient.getHomeApi().refreshToken(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Any other code, 110 included, is ignored, so the listener hears nothing from
                // this method on a non-200 reply.
                if (response.getCode() == 200) {

                    listener.onBaseResponse(response);
                }
            }
        });
    }

}
