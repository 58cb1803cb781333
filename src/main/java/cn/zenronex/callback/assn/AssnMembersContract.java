/*
 * Nests a callback taking a member list and two separate BaseResponse handlers, so an implementer
 * can only tell the plain result from the manage result by which method is called.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.AssnMemberListResponse;
import cn.zenronex.entity.BaseResponse;

public interface AssnMembersContract {

    interface AssnMembersCallback extends ViewCallback {

        void onAssnMemberListResponse(AssnMemberListResponse assnMemberList);

        void onBaseResponse(BaseResponse base);

        void onManageResponse(BaseResponse manage);
    }
}
