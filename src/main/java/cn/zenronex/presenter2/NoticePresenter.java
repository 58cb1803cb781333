/*
 * Loads home-page notices. The request is serialized to encrypted JSON and sent through the home
 * API's getNotice call via the inherited execute. The callback forwards a reply with code 200 to
 * onNoticeResponse, shows the detail of a reply with code 110 as a toast, and drops any other code
 * without reaching the view.
 */
package cn.zenronex.presenter2;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback2.NoticeContract;
import cn.zenronex.entity.NoticeRequest;
import cn.zenronex.entity.NoticeResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 首页公告
 */
public class NoticePresenter extends BasePresenter {
    /**
     * This holds the constructor argument under its contract type, so onNoticeResponse can be
     * called.
     */
    private NoticeContract.NoticeCallback view;

    public NoticePresenter(NoticeContract.NoticeCallback view) {
        super(view);
        this.view = view;
    }

    public void loadNotice(NoticeRequest request){
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getHomeApi().getNotice(encrypted), NoticeResponse.class,
                new ResponseCallback<NoticeResponse>() {
                    @Override
                    public void onSuccess(NoticeResponse response) {
                        // Only these two codes have an effect, so a notice load that fails with
                        // another code gives no feedback.
                        switch (response.getCode()) {
                            case 200:
                                view.onNoticeResponse(response);
                                break;
                            case 110:
                                view.showToast(response.getDetail());
                                break;
                        }
                    }
                }
        );
    }
}
