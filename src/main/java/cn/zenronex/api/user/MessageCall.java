/*
 * Loads messages from the account API for a MessageViewListener, sending the request as an
 * encrypted JSON string from GsonHelper. The reply code picks the callback. 200 passes the
 * response to onMessagesLoaded, 2001 calls onStart, 110 toasts the detail, and other codes do
 * nothing.
 */
package cn.zenronex.api.user;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.message.MessageView;
import cn.zenronex.entity.MessageRequest;
import cn.zenronex.entity.MessageResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class MessageCall extends BasePresenter {

    private MessageView.MessageViewListener listener;

    public MessageCall(MessageView.MessageViewListener callback){
        super(callback);
        listener = callback;
    }

    public void fetchMessages(MessageRequest request){
        String body = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAccountApi().fetchMessages(body), MessageResponse.class, new ResponseCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse response) {
                switch (response.getCode()) {
                    case 200:
                        listener.onMessagesLoaded(response);
                        break;
                    // A 2001 reply carries no data to the listener: only onStart is invoked, and
                    // the response is discarded.
                    case 2001:
                        listener.onStart();
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }
}
