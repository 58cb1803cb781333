/*
 * Backs the page for one association. It loads the association's detail, its members and its
 * activities, and sends a request to quit. Each method turns its request into a string with
 * GsonHelper.toEncryptedJson and passes the matching association API call to the inherited
 * execute. In each onSuccess, 200 sends the reply to its own AssnPageCallback method, 110 shows
 * the detail text as a toast and 2001 calls onStart. The four calls share only the view field and
 * are independent of each other, so the view can tell the replies apart only by which method
 * receives them.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnPageContract;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.entity.AssnDetailRequest;
import cn.zenronex.entity.AssnDetailResponse;
import cn.zenronex.entity.AssnMemberListRequest;
import cn.zenronex.entity.AssnMemberListResponse;
import cn.zenronex.entity.AssnQuitRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.MyAssnActivityRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class AssnManagePresenter extends BasePresenter {
    /**
     * One view serves all four requests, and each reply type has its own callback method on it, so
     * the view needs no other field to tell the replies apart.
     */
    private AssnPageContract.AssnPageCallback view;

    public AssnManagePresenter(AssnPageContract.AssnPageCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    /**
     * Sends the same getAssnDetail call as AssnDetailPresenter, but the reply goes to this page's
     * view.
     */
    public void loadDetail(AssnDetailRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getAssnDetail(json), AssnDetailResponse.class, new ResponseCallback<AssnDetailResponse>() {
            @Override
            public void onSuccess(AssnDetailResponse result) {
                // For example, a reply with code 110 shows result.getDetail() as a toast and does
                // not reach onAssnDetailResponse; a code outside 200, 110 and 2001 does nothing.
                switch (result.getCode()) {
                    case 200:
                        view.onAssnDetailResponse(result);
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
     * Fetches members with getAssnMemberList and hands a 200 reply to onAssnMemberListResponse.
     */
    public void loadMembers(AssnMemberListRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getAssnMemberList(json), AssnMemberListResponse.class, new ResponseCallback<AssnMemberListResponse>() {
            @Override
            public void onSuccess(AssnMemberListResponse result) {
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
     * The quit reply is a plain BaseResponse, and with code 200 it reaches onBaseResponse. On this
     * view no other method in the class uses onBaseResponse.
     */
    public void quit(AssnQuitRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().quitAssn(json),
                BaseResponse.class, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Same code mapping as the loads above: 200 to the view, 110 to a toast,
                        // 2001 to onStart, anything else ignored.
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
     * Uses the same getMyAssnActivity call as MyAssnActivityPresenter, and a 200 reply goes to
     * onAssnActivityResponse.
     */
    public void loadMyActivities(MyAssnActivityRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().getMyAssnActivity(json),
                AssnActivityResponse.class, new ResponseCallback<AssnActivityResponse>() {
                    @Override
                    public void onSuccess(AssnActivityResponse result) {
                        switch (result.getCode()) {
                            case 200:
                                view.onAssnActivityResponse(result);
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
