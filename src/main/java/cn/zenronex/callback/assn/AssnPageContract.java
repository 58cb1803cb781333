/*
 * Nests one callback combining four handlers whose response types are each also delivered by the
 * detail, members, activity and notice contracts, so a single implementer receives all four
 * alongside the shared view methods.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.entity.AssnDetailResponse;
import cn.zenronex.entity.AssnMemberListResponse;
import cn.zenronex.entity.BaseResponse;

public interface AssnPageContract {

    interface AssnPageCallback extends ViewCallback {

        void onAssnDetailResponse(AssnDetailResponse assnDetailResponse);

        void onAssnMemberListResponse(AssnMemberListResponse assnMemberListResponse);

        void onAssnActivityResponse(AssnActivityResponse assnActivityResponse);

        void onBaseResponse(BaseResponse baseResponse);
    }
}
