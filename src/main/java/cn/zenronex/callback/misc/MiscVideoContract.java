package cn.zenronex.callback.misc;

import cn.zenronex.callback.ViewCallback;

public interface MiscVideoContract {

    /**
     * onVideoSelected passes no data along with the call.
     */
    interface MiscVideoCallback extends ViewCallback {

        void onVideoSelected();
    }
}
