/*
 * Drives a topic-detail view by loading a topic and its comments, posting a comment and liking a
 * comment. Each method builds the API call and hands it to the inherited execute, together with
 * the class to parse the reply into and a callback that switches on the parsed code. All four
 * share one dispatch. Code 200 passes the whole response to a view method specific to that call.
 * Code 110 shows the response detail as a toast and then calls onRequestError, and 2001 calls
 * onStart. The methods keep no state of their own, so they can be called in any order and any
 * number of times.
 */
package cn.zenronex.presenter3;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.TopicDetailContract;
import cn.zenronex.entity.CommentListRequest;
import cn.zenronex.entity.CommentListResponse;
import cn.zenronex.entity.CommentRequest;
import cn.zenronex.entity.CommentResponse;
import cn.zenronex.entity.ThumbUpRequest;
import cn.zenronex.entity.TopicRequest;
import cn.zenronex.entity.TopicResponse;
import cn.zenronex.entity.thumbUpResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class CommentPresenter extends BasePresenter {
    /**
     * Held as the narrower contract type, beside the reference given to super, so the callbacks
     * can reach this view's result methods such as onCommentListResponse and onTopicResponse.
     */
    private TopicDetailContract.TopicDetailView view;
    public CommentPresenter(TopicDetailContract.TopicDetailView view) {
        super(view);
        this.view = view;
    }

    /**
     * The request is serialized by GsonHelper to encrypted JSON and sent as a string, while
     * postComment and thumbUpComment pass their request objects to the API as they are.
     */
    public void loadComments(CommentListRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().getCommentList(jsonParams), CommentListResponse.class, new ResponseCallback<CommentListResponse>() {
            @Override
            public void onSuccess(CommentListResponse response) {
                // Only 200, 110 and 2001 have branches and there is no default, so a reply
                // carrying any other code, for example 500, reaches the view through none of these
                // callbacks.
                switch (response.getCode()) {
                    case 200:
                        view.onCommentListResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        // On 110 the view gets two calls in a fixed order: the toast with the
                        // response detail first, then onRequestError.
                        view.onRequestError();
                        break;
                    case 2001:
                        view.onStart();
                        break;
                }
            }
        });
    }

    public void postComment(CommentRequest request){
        // The request object goes to postComment without encryption, and a successful reply is
        // parsed as a CommentResponse for onCommentResponse.
        execute(ApiClient.getTopicApi().postComment(request), CommentResponse.class, new ResponseCallback<CommentResponse>() {
            @Override
            public void onSuccess(CommentResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onCommentResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        view.onRequestError();
                        break;
                    case 2001:
                        view.onStart();
                        break;
                }
            }
        });
    }

    public void thumbUpComment(ThumbUpRequest request){
        // This uses the same thumbUpTopic API call as TopicActionPresenter.thumbUpTopic, but on
        // 200 it reports through onThumbUpResponse on this detail view instead.
        execute(ApiClient.getTopicApi().thumbUpTopic(request), thumbUpResponse.class, new ResponseCallback<thumbUpResponse>() {
            @Override
            public void onSuccess(thumbUpResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onThumbUpResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        view.onRequestError();
                        break;
                    case 2001:
                        view.onStart();
                        break;
                }
            }
        });
    }

    public void loadTopic(TopicRequest request){
        // Like loadComments, this encrypts the request to JSON first. It fetches the topic itself
        // through getTopic, and the response goes to onTopicResponse.
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().getTopic(jsonParams), TopicResponse.class, new ResponseCallback<TopicResponse>() {
            @Override
            public void onSuccess(TopicResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onTopicResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        view.onRequestError();
                        break;
                    case 2001:
                        view.onStart();
                        break;
                }
            }
        });
    }
}
