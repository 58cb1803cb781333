/*
 * Holder interface whose only member is the callback that receives a loaded OthersInfoResponse.
 */
package cn.zenronex.callback.user;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.OthersInfoResponse;

public interface OthersInfoContract {

    interface OthersInfoCallback extends ViewCallback {

        void onOthersInfoLoaded(OthersInfoResponse response);
    }
}
