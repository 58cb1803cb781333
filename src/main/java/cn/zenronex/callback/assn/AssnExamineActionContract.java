/*
 * Holder interface for the callback used by member-examine actions, which extends ViewCallback
 * with one result method.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface AssnExamineActionContract {

    /**
     * The result arrives as a bare BaseResponse; no examine-specific response type is used.
     */
    interface AssnExamineActionCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);
    }
}
