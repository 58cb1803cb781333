/*
 * Holder interface whose only member is the view callback that receives a loaded
 * WalletInfoResponse.
 */
package cn.zenronex.callback.wallet;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.WalletInfoResponse;

public interface WalletInfoContract {

    interface WalletInfoView extends ViewCallback {

        void onWalletInfoLoaded(WalletInfoResponse response);
    }
}
