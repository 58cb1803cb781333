/*
 * Nests a callback whose only added handler takes a plain BaseResponse.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;

public interface AssnNoticeContract {

    interface AssnNoticeCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);
    }
}
