/*
 * Loads a comment list by serializing a MyCommentRequest to encrypted JSON and sending it through
 * getMyComments with the inherited execute. The parsed MyCommentResponse goes to onCommentsLoaded
 * when its code is 200.
 */
package cn.zenronex.presenter3;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.CommentContract;
import cn.zenronex.entity.MyCommentRequest;
import cn.zenronex.entity.MyCommentResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class MyCommentPresenter extends BasePresenter {
    private CommentContract.CommentCallback view;
    public MyCommentPresenter(CommentContract.CommentCallback view) {
        super(view);
        this.view = view;
    }
    public void loadMyComments(MyCommentRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().getMyComments(jsonParams), MyCommentResponse.class, new ResponseCallback<MyCommentResponse>() {
            @Override
            public void onSuccess(MyCommentResponse response) {
                // Code 110 only shows the detail as a toast, with no error callback. Every other
                // code, 2001 included, falls into the empty default, so the view hears nothing of
                // those replies.
                switch (response.getCode()) {
                    case 200:
                        view.onCommentsLoaded(response);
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
