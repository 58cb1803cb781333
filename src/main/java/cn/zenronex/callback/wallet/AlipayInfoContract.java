/*
 * Holder interface whose only member is the view callback that receives a loaded
 * AlipayInfoResponse.
 */
package cn.zenronex.callback.wallet;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.AlipayInfoResponse;

public interface AlipayInfoContract {

    interface AlipayInfoView extends ViewCallback {

        void onAlipayInfoLoaded(AlipayInfoResponse response);
    }
}
