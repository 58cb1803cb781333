/*
 * Lists an association's members, deletes a member and sends a member-management change, reporting
 * to an AssnMembersCallback view. Each method turns its request into a string with
 * GsonHelper.toEncryptedJson and runs the API call through the inherited execute. A 200 reply goes
 * to the method that matches the request, 110 becomes a toast of the detail text, and 2001 calls
 * onStart. Delete and manage both read a BaseResponse but report success to different view
 * methods.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnMembersContract;
import cn.zenronex.entity.AssnMemberListRequest;
import cn.zenronex.entity.AssnMemberListResponse;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.DelelteMemberRequest;
import cn.zenronex.entity.MemberManageRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class AssnMemberPresenter extends BasePresenter {
    /**
     * Kept with its specific type because the callbacks need onAssnMemberListResponse,
     * onBaseResponse and onManageResponse.
     */
    private AssnMembersContract.AssnMembersCallback view;

    public AssnMemberPresenter(AssnMembersContract.AssnMembersCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    /**
     * Reads the reply as AssnMemberListResponse and hands it to onAssnMemberListResponse when the
     * code is 200.
     */
    public void loadMembers(AssnMemberListRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getAssnMemberList(json),
                AssnMemberListResponse.class, new ResponseCallback<AssnMemberListResponse>() {
                    @Override
                    public void onSuccess(AssnMemberListResponse result) {
                        // 200 delivers the member list, 110 toasts the detail text, and 2001 calls
                        // onStart; other codes leave the view untouched.
                        switch (result.getCode()) {
                            case 200:
                                view.onAssnMemberListResponse(result);
                                break;
                            case 110:
                                view.showToast(result.getDetail());
                                break;
                            case 2001:
                                view.onStart();
                                break;
                        }
                    }
                });
    }

    /**
     * Uses the request type as it is spelled, DelelteMemberRequest, and a 200 reply reaches
     * onBaseResponse.
     */
    public void deleteMember(DelelteMemberRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().deleteMember(json),
                BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                // Same mapping as loadMembers, with a 200 reply going to onBaseResponse.
                switch (result.getCode()) {
                    case 200:
                        view.onBaseResponse(result);
                        break;
                    case 110:
                        view.showToast(result.getDetail());
                        break;
                    case 2001:
                        view.onStart();
                        break;
                }
            }
        });
    }

    /**
     * A successful manage call goes to onManageResponse, not onBaseResponse, so the view can tell it
     * apart from a delete.
     */
    public void manageMember(MemberManageRequest request) {
        // Like deleteMember, the request becomes a string through GsonHelper before the
        // manageMember call.
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().manageMember(json),
                BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                // Only the 200 branch differs from deleteMember; 110 and 2001 are handled the same
                // way.
                switch (result.getCode()) {
                    case 200:
                        view.onManageResponse(result);
                        break;
                    case 110:
                        view.showToast(result.getDetail());
                        break;
                    case 2001:
                        view.onStart();
                        break;
                }
            }
        });
    }
}
