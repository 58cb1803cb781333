/*
 * Nests a callback adding a single handler that receives a MyInfoResponse.
 */
package cn.zenronex.callback.mine;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.MyInfoResponse;

public interface MyInfoContract {

    interface MyInfoCallback extends ViewCallback {

        void onMyInfoResponse(MyInfoResponse myInfoResponse);
    }
}
