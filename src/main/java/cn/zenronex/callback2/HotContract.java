/*
 * Nests a callback adding one handler for a HotResponse.
 */
package cn.zenronex.callback2;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.HotResponse;

public interface HotContract {

    interface HotCallback extends ViewCallback {

        void onHotResponse(HotResponse hot);
    }
}
