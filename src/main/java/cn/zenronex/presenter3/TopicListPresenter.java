/*
 * Loads a topic list by serializing a TopicListRequest to encrypted JSON, sending it through
 * getTopics with the inherited execute, and routing the parsed TopicListResponse by its code to a
 * listener view.
 */
package cn.zenronex.presenter3;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.TopicListCallback;
import cn.zenronex.entity.TopicListRequest;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class TopicListPresenter extends BasePresenter {

    private TopicListCallback.Listener view;

    public TopicListPresenter(TopicListCallback.Listener view) {
        super(view);
        this.view = view;
    }

    public void loadTopics(TopicListRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().getTopics(jsonParams), TopicListResponse.class, new ResponseCallback<TopicListResponse>() {
            @Override
            public void onSuccess(TopicListResponse response) {
                // On 200 the whole response goes to onTopicsLoaded. On 110 the view gets the toast
                // and then onResponseError, in that order. Any other code, 2001 included, reaches
                // the empty default and the listener hears nothing.
                switch (response.getCode()) {
                    case 200:
                        view.onTopicsLoaded(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        view.onResponseError();
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
