/*
 * Requests store details from the shop API's fetchStoreDetail endpoint, sending the
 * StoreListRequest as an encrypted JSON string and reading the reply as a StoreListResponse. A 200
 * reply goes to onStoreDetailResponse, 110 shows the detail text as a toast, and other codes
 * produce no callback.
 */
package cn.zenronex.api.misc;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.store.StoreDetailContract;
import cn.zenronex.entity.StoreListRequest;
import cn.zenronex.entity.StoreListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class StoreListCall extends BasePresenter {

    private StoreDetailContract.StoreDetailCallback listener;

    public StoreListCall(StoreDetailContract.StoreDetailCallback callback) {
        super(callback);
        listener = callback;
    }

    public void fetchStoreList(StoreListRequest request) {
        // Serialization happens on the calling thread, before execute is invoked.
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getShopApi().fetchStoreDetail(body), StoreListResponse.class, new ResponseCallback<StoreListResponse>() {
            @Override
            public void onSuccess(StoreListResponse response) {
                switch (response.getCode()) {
                    case 200:
                        listener.onStoreDetailResponse(response);
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }
}
