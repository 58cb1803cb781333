/*
 * Nests a callback with three handlers, for an AdResponse, an UpdateResponse and a
 * RecommendResponse, so one implementer receives all three results plus the shared methods.
 */
package cn.zenronex.callback2;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.AdResponse;
import cn.zenronex.entity.RecommendResponse;
import cn.zenronex.entity.UpdateResponse;

public interface HomeAdContract {

    interface HomeAdCallback extends ViewCallback {

        void onAdResponse(AdResponse ad);

        void onUpdateResponse(UpdateResponse update);

        void onRecommendResponse(RecommendResponse recommend);
    }
}
