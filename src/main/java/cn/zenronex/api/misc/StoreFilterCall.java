/*
 * Fetches store lists from the shop API for a StoreListCallback. Both methods serialize the
 * request with GsonHelper.toEncryptedJson and call the same fetchStores endpoint. They differ only
 * in which callback receives a 200 reply: onStoreListResponse or onStoreMoreResponse. Code 110
 * shows the reply's detail as a toast.
 */
package cn.zenronex.api.misc;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.store.StoreListContract;
import cn.zenronex.entity.StoreListRequest;
import cn.zenronex.entity.StoreListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class StoreFilterCall extends BasePresenter {

    private StoreListContract.StoreListCallback listener;

    public StoreFilterCall(StoreListContract.StoreListCallback callback) {
        super(callback);
        listener = callback;
    }

    public void fetchStores(StoreListRequest request) {
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getShopApi().fetchStores(body), StoreListResponse.class, new ResponseCallback<StoreListResponse>() {
            @Override
            public void onSuccess(StoreListResponse response) {
                // There is no default branch, so a code other than 200 or 110 produces no callback
                // at all.
                switch (response.getCode()) {
                    case 200:
                        listener.onStoreListResponse(response);
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }

    /**
     * Same request path as fetchStores, and only the 200 branch differs, so a change to the
     * request or to the code handling must be made in both.
     */
    public void fetchStoresByFilter(StoreListRequest request) {
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getShopApi().fetchStores(body), StoreListResponse.class, new ResponseCallback<StoreListResponse>() {
            @Override
            public void onSuccess(StoreListResponse response) {
                switch (response.getCode()) {
                    case 200:
                        listener.onStoreMoreResponse(response);
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }

}
