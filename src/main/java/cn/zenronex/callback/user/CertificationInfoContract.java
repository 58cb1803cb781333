/*
 * Holder interface for a view that receives certification info and a notice when the request
 * finishes.
 */
package cn.zenronex.callback.user;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.CertificationinfoResponse;

public interface CertificationInfoContract {

    interface CertificationInfoView extends ViewCallback {

        void onCertificationInfo(CertificationinfoResponse response);

        void onRequestFinish();
    }
}
