/*
 * Fetches a web address from the home API for a MiscWebCallback. The WebUrlRequest is serialized
 * by GsonHelper into an encrypted JSON string, and the reply is read as a WebUrlResponse. Code 200
 * delivers the whole response to onWebUrlResponse, 110 toasts its detail, and other codes are
 * ignored.
 */
package cn.zenronex.api.misc;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.misc.MiscWebContract;
import cn.zenronex.entity.WebUrlRequest;
import cn.zenronex.entity.WebUrlResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class WebUrlCall extends BasePresenter {

    private MiscWebContract.MiscWebCallback listener;

    public WebUrlCall(MiscWebContract.MiscWebCallback callback) {
        super(callback);
        listener = callback;
    }

    public void fetchWebUrl(WebUrlRequest request) {
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getHomeApi().fetchWebUrl(body), WebUrlResponse.class, new ResponseCallback<WebUrlResponse>() {
            @Override
            public void onSuccess(WebUrlResponse response) {
                switch (response.getCode()) {
                    case 200:

                        listener.onWebUrlResponse(response);
                        break;
                    case 110:
                        // The detail is shown as it is; whether it is null or empty is not checked
                        // here.
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }

}
