/*
 * Nests a callback with two handlers that both take StoreListResponse, distinguished only by which
 * method is called.
 */
package cn.zenronex.callback.store;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.StoreListResponse;

public interface StoreListContract {

    interface StoreListCallback extends ViewCallback {

        void onStoreListResponse(StoreListResponse list);
        void onStoreMoreResponse(StoreListResponse moreList);
    }
}
