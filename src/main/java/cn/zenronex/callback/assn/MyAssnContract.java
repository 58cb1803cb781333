/*
 * Nests a callback adding one handler that receives a MyAssnResponse.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.MyAssnResponse;

public interface MyAssnContract {

    interface MyAssnCallback extends ViewCallback {

        void onMyAssnResponse(MyAssnResponse myAssn);
    }
}
