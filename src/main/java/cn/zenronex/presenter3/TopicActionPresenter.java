/*
 * Performs three actions for one view: liking a topic, removing a topic and loading a topic list.
 * Each builds the API call, lets the inherited execute parse the reply into the given response
 * class, and switches on its code. The two write actions send their request objects as they are
 * and call onStart on 2001. loadUserTopics instead sends encrypted JSON and has no 2001 branch. In
 * every method, code 110 shows the response detail as a toast with no error callback.
 */
package cn.zenronex.presenter3;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.TopicActionContract;
import cn.zenronex.entity.ThumbUpRequest;
import cn.zenronex.entity.TopicDeleteRequest;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListRequest;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.entity.thumbUpResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class TopicActionPresenter extends BasePresenter {
    /**
     * Narrower view type kept so the callbacks can call onThumbUpResult, onTopicDeleted,
     * onTopicListLoaded and onRequestFinish.
     */
    private TopicActionContract.TopicActionView view;
    public TopicActionPresenter(TopicActionContract.TopicActionView view) {
        super(view);
        this.view = view;
    }

    /**
     * Sends the request object directly. Success goes to onThumbUpResult.
     */
    public void thumbUpTopic(ThumbUpRequest request){
        execute(ApiClient.getTopicApi().thumbUpTopic(request), thumbUpResponse.class, new ResponseCallback<thumbUpResponse>() {
            @Override
            public void onSuccess(thumbUpResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onThumbUpResult(response);
                        break;
                    case 2001:
                        view.onStart();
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
     * This calls removeTopic, not the deleteTopic call that TopicManagePresenter uses, and reports
     * success through onTopicDeleted.
     */
    public void removeTopic(TopicDeleteRequest request){
        execute(ApiClient.getTopicApi().removeTopic(request), TopicDeleteResponse.class, new ResponseCallback<TopicDeleteResponse>() {
            @Override
            public void onSuccess(TopicDeleteResponse response) {
                // Same dispatch as thumbUpTopic: 200 goes to onTopicDeleted, 2001 to onStart, 110
                // to a toast, and the rest are ignored.
                switch (response.getCode()) {
                    case 200:
                        view.onTopicDeleted(response);
                        break;
                    case 2001:
                        view.onStart();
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

    public void loadUserTopics(TopicListRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().getUserTopics(jsonParams), TopicListResponse.class, new ResponseCallback<TopicListResponse>() {
            @Override
            public void onSuccess(TopicListResponse response) {
                // onRequestFinish runs before the switch, so the view gets it for every parsed
                // reply whatever its code, 200 and 110 included. No other method in this class
                // calls it.
                view.onRequestFinish();
                // Here 2001 falls into the default and produces no onStart call, unlike
                // thumbUpTopic and removeTopic.
                switch (response.getCode()) {
                    case 200:
                        view.onTopicListLoaded(response);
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
