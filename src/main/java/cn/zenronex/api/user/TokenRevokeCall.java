/*
 * Sends a TokenRequest object to the account API's revokeToken endpoint, not first turned into an
 * encrypted string. A 200 reply is handed to onBaseResponse. It has the same shape as
 * TokenRefreshCall but uses a different API.
 */
package cn.zenronex.api.user;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.mine.TokenRevokeContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;

public class TokenRevokeCall extends BasePresenter {

    private TokenRevokeContract.TokenRevokeCallback listener;

    public TokenRevokeCall(TokenRevokeContract.TokenRevokeCallback callback) {
        super(callback);
        listener = callback;
    }

    public void revokeToken(TokenRequest request){

        execute(ApiClient.getAccountApi().revokeToken(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Non-200 replies get neither a toast nor a callback from this method, so callers
                // see only the 200 case.
                if (response.getCode() == 200) {

                    listener.onBaseResponse(response);
                }
            }
        });
    }
}
