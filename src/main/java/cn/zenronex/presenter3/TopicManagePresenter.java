package cn.zenronex.presenter3;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.TopicManageContract;
import cn.zenronex.entity.TopicDeleteRequest;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListRequest;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * Handles deleting and listing topics. Neither result switch has a 2001 case, so only 200 and 110
 * reach the view.
 */
public class TopicManagePresenter extends BasePresenter {
    private TopicManageContract.TopicCallback view;
    public TopicManagePresenter(TopicManageContract.TopicCallback view) {
        super(view);
        this.view = view;
    }

    /**
     * Sends the request object itself to deleteTopic, whereas loadTopicList sends encrypted JSON.
     */
    public void deleteTopic(TopicDeleteRequest request){
        execute(ApiClient.getTopicApi().deleteTopic(request), TopicDeleteResponse.class, new ResponseCallback<TopicDeleteResponse>() {
            @Override
            public void onSuccess(TopicDeleteResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onDeleteSuccess(response);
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

    /**
     * Calls getTopicList. TopicActionPresenter.loadUserTopics uses getUserTopics with the same
     * request and response types.
     */
    public void loadTopicList(TopicListRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().getTopicList(jsonParams), TopicListResponse.class, new ResponseCallback<TopicListResponse>() {
            @Override
            public void onSuccess(TopicListResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onTopicsLoaded(response);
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
