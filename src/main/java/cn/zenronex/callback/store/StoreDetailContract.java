/*
 * Nests a callback whose detail handler takes a StoreListResponse, the same type the list contract
 * uses.
 */
package cn.zenronex.callback.store;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.StoreListResponse;

public interface StoreDetailContract {

    interface StoreDetailCallback extends ViewCallback {

        void onStoreDetailResponse(StoreListResponse detail);
    }
}
