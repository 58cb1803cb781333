/*
 * Sends two requests for a MiscVerifyCallback: a client verification to the account API and a
 * crash report to the home API. Each reply is relayed to the callback from onSuccess. Unlike the
 * other Call classes in this package, neither request object is first turned into an encrypted
 * JSON string.
 */
package cn.zenronex.api.misc;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.misc.MiscVerifyContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ClienVerifyResponse;
import cn.zenronex.entity.ClientVerifyRequest;
import cn.zenronex.entity.CrashRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 这个类就是进行验证的地方
 */

public class ClientVerifyCall extends BasePresenter {

    /**
     * The same object handed to super, kept here with its contract type so the contract's own
     * callbacks can be invoked.
     */
    private MiscVerifyContract.MiscVerifyCallback listener;

    public ClientVerifyCall(MiscVerifyContract.MiscVerifyCallback callback) {
        super(callback);
        listener = callback;
    }

    public void verifyClient(ClientVerifyRequest request) {

        execute(ApiClient.getAccountApi().verifyClient(request), ClienVerifyResponse.class, new ResponseCallback<ClienVerifyResponse>() {
            @Override
            public void onSuccess(ClienVerifyResponse response) {
                // The verification reply is passed on whatever its code, since no status check is
                // made here.
                listener.onClienVerifyResponse(response);
            }
        });
    }

    public void sendCrash(CrashRequest request) {
        // The crash report goes to the home API. onCrashReported fires for any decoded reply, and the
        // response is not passed on.
        execute(ApiClient.getHomeApi().sendCrash(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.onCrashReported();
            }
        });
    }

}
