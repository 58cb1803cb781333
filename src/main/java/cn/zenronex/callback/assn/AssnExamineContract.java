/*
 * Nests a callback that delivers an AssnExamineListResponse, plus every method inherited from
 * ViewCallback.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.AssnExamineListResponse;

public interface AssnExamineContract {

    interface AssnExamineCallback extends ViewCallback {

        void onAssnExamineListResponse(AssnExamineListResponse assnExamineList);
    }
}
