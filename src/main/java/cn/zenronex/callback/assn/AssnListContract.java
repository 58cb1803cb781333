/*
 * Nests a callback with two handlers, one for the list response and one for the same
 * AssnActivityResponse type that AssnActivityContract delivers.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.entity.AssnListResponse;

public interface AssnListContract {

    interface AssnListCallback extends ViewCallback {

        void onAssnListResponse(AssnListResponse assnList);

        void onAssnActivityResponse(AssnActivityResponse assnActivity);
    }

}
