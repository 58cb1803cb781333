/*
 * Calls the home API's checkUpdate endpoint for a MineUpdateCallback, sending the UpdateRequest as
 * an encrypted JSON string and reading the reply as an UpdateResponse. A 200 reply goes whole to
 * onUpdateResponse, 110 shows its detail as a toast, and other codes give no callback.
 */
package cn.zenronex.api.user;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.mine.MineUpdateContract;
import cn.zenronex.entity.UpdateRequest;
import cn.zenronex.entity.UpdateResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class UpdateCall extends BasePresenter {

    private MineUpdateContract.MineUpdateCallback listener;

    public UpdateCall(MineUpdateContract.MineUpdateCallback callback) {
        super(callback);
        listener = callback;
    }

    public void checkUpdate(UpdateRequest request) {
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getHomeApi().checkUpdate(body), UpdateResponse.class, new ResponseCallback<UpdateResponse>() {
            @Override
            public void onSuccess(UpdateResponse response) {
                switch (response.getCode()) {
                    case 200:
                        // Nothing in the response is inspected here; the callback reads whatever
                        // it needs from the full UpdateResponse.
                        listener.onUpdateResponse(response);
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }
}
