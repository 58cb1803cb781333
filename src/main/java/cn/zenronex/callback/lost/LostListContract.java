/*
 * Nests a callback with separate handlers for the LostResponse list and the LostDeleteResponse,
 * plus the shared view methods.
 */
package cn.zenronex.callback.lost;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.LostDeleteResponse;
import cn.zenronex.entity.LostResponse;

public interface LostListContract {

    interface LostListCallback extends ViewCallback {

        void onLostResponse(LostResponse lostList);

        void onLostDeleteResponse(LostDeleteResponse lostDelete);
    }
}
