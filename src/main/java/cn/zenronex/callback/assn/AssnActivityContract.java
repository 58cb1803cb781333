/*
 * Nests one callback that adds a single AssnActivityResponse handler on top of the shared
 * ViewCallback methods.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.AssnActivityResponse;

public interface AssnActivityContract {

    interface AssnActivityCallback extends ViewCallback {

        void onAssnActivityResponse(AssnActivityResponse assnActivity);
    }
}
