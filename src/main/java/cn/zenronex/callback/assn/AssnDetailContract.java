/*
 * Nests a callback that receives an AssnDetailResponse in addition to the shared ViewCallback
 * methods.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.AssnDetailResponse;

public interface AssnDetailContract {

    interface AssnDetailCallback extends ViewCallback {

        void onAssnDetailResponse(AssnDetailResponse assnDetail);
    }
}
