/*
 * Submits user feedback to the account API, passing the FeedbackRequest object directly rather
 * than as an encrypted string, and reports a 200 reply to the callback.
 */
package cn.zenronex.api.user;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.mine.FeedbackContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.FeedbackRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 反馈
 */

public class FeedbackCall extends BasePresenter {

    private FeedbackContract.FeedbackCallback listener;

    public FeedbackCall(FeedbackContract.FeedbackCallback callback) {
        super(callback);
        listener = callback;
    }

    public void submitFeedback(FeedbackRequest request) {
        execute(ApiClient.getAccountApi().submitFeedback(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only a 200 code reaches the callback; every other code, including 110, ends here
                // with no toast.
                if (response.getCode() == 200) {

                    listener.onBaseResponse(response);
                }
            }
        });

    }

}
