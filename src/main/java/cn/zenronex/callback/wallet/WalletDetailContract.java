/*
 * Holder interface whose only member is the view callback that receives loaded
 * WalletDetailResponse records.
 */
package cn.zenronex.callback.wallet;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.WalletDetailResponse;

public interface WalletDetailContract {

    interface WalletDetailView extends ViewCallback {

        void onRecordsLoaded(WalletDetailResponse response);
    }
}
