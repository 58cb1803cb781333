/*
 * Nests a callback adding one UpdateResponse handler, the same type HomeAdContract also delivers.
 */
package cn.zenronex.callback.mine;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.UpdateResponse;

public interface MineUpdateContract {

    interface MineUpdateCallback extends ViewCallback {

        void onUpdateResponse(UpdateResponse update);
    }
}
