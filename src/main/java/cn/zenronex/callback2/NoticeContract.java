/*
 * Nests a callback adding one handler that receives a NoticeResponse.
 */
package cn.zenronex.callback2;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.NoticeResponse;

public interface NoticeContract {

    interface NoticeCallback extends ViewCallback {

        void onNoticeResponse(NoticeResponse notice);
    }
}
