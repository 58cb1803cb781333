/*
 * Loads topic news by serializing a TopicNewsRequest to encrypted JSON and sending it through
 * getTopicNews with the inherited execute. The parsed TopicNewsResponse goes to onTopicNewsLoaded
 * when its code is 200.
 */
package cn.zenronex.presenter3;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.TopicNewsCallback;
import cn.zenronex.entity.TopicNewsRequest;
import cn.zenronex.entity.TopicNewsResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class TopicNewsPresenter extends BasePresenter {
    private TopicNewsCallback.Listener view;
    public TopicNewsPresenter(TopicNewsCallback.Listener view) {
        super(view);
        this.view = view;
    }

    public void loadTopicNews(TopicNewsRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().getTopicNews(jsonParams),TopicNewsResponse.class,new ResponseCallback<TopicNewsResponse>() {
            @Override
            public void onSuccess(TopicNewsResponse response) {
                switch (response.getCode()){
                    case 200:
                        view.onTopicNewsLoaded(response);
                        break;
                    // Case 110 has no break and falls through into the empty default, so nothing
                    // more happens after the toast. Any statement later added to default would
                    // also run for 110. Codes other than 200 and 110 produce no callback.
                    case 110:
                        view.showToast(response.getDetail());
                    default:
                        break;
                }
            }
        });
    }
}
