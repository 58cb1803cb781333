/*
 * Holder interface for a certification view that gets the result, a finish notice, a failure
 * notice, or an error carrying a message string.
 */
package cn.zenronex.callback.user;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.CertificationResponse;

public interface CertificationContract {

    interface CertificationView extends ViewCallback {

        void onCertificationResult(CertificationResponse response);

        void onRequestFinish();

        void onRequestFailure();

        void onResponseError(String message);
    }
}
