/*
 * Nests a callback adding one handler for a WebUrlResponse.
 */
package cn.zenronex.callback.misc;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.WebUrlResponse;

public interface MiscWebContract {

    interface MiscWebCallback extends ViewCallback {

        void onWebUrlResponse(WebUrlResponse webUrl);
    }
}
