/*
 * Loads a topic list by serializing an OtherTopicListRequest to encrypted JSON and sending it
 * through getOtherTopics with the inherited execute. The parsed reply goes to
 * onOtherTopicListLoaded when its code is 200.
 */
package cn.zenronex.presenter3;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.OtherTopicContract;
import cn.zenronex.entity.OtherTopicListRequest;
import cn.zenronex.entity.OtherTopicListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class OtherTopicPresenter extends BasePresenter {
    private OtherTopicContract.OtherTopicCallback view;
    public OtherTopicPresenter(OtherTopicContract.OtherTopicCallback view) {
        super(view);
        this.view = view;
    }

    public void loadOtherTopics(OtherTopicListRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().getOtherTopics(jsonParams), OtherTopicListResponse.class, new ResponseCallback<OtherTopicListResponse>() {
            @Override
            public void onSuccess(OtherTopicListResponse response) {
                // Code 110 toasts the response detail and makes no error call. Any other code,
                // including the 2001 that some sibling presenters route to onStart, lands in the
                // empty default and produces no callback.
                switch (response.getCode()) {
                    case 200:
                        view.onOtherTopicListLoaded(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
