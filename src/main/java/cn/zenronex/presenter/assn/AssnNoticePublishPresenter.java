/*
 * Publishes an association notice and passes the reply to an AssnNoticeCallback view. The request
 * becomes a string through GsonHelper.toEncryptedJson and is passed to publishNotice through the
 * inherited execute. A 200 reply goes to onBaseResponse, 110 to a toast and 2001 to onStart.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnNoticeContract;
import cn.zenronex.entity.AssnNoticePublishRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class AssnNoticePublishPresenter extends BasePresenter {
    /**
     * Stored with its specific type so the callback can call onBaseResponse on it.
     */
    private AssnNoticeContract.AssnNoticeCallback view;

    public AssnNoticePublishPresenter(AssnNoticeContract.AssnNoticeCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    public void publishNotice(AssnNoticePublishRequest request) {
        // Unlike publishActivity in AssnActivityPublishPresenter, the request is sent as a string
        // built by GsonHelper rather than as an object.
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().publishNotice(json),
                BaseResponse.class, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // For example, a reply with code 110 shows result.getDetail() as a toast,
                        // while a code like 403 matches no case and nothing happens.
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
}
