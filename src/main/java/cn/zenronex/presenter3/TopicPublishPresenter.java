/*
 * Publishes a topic and uploads images for a topic-publishing view. publishTopic sends its request
 * object as it is and parses the reply as a BaseResponse. uploadImage sends a multipart body
 * together with a token request serialized to encrypted JSON, and parses an ImgUrlResponse. Both
 * share one dispatch: 200 goes to the method's own view callback, 2001 calls onStart, and 110
 * shows the detail as a toast followed by onResponseError. Neither method depends on the other
 * here, so the order of uploads and publishing is left to the caller.
 */
package cn.zenronex.presenter3;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.TopicPublishCallback;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.entity.TopicPublishRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

import okhttp3.MultipartBody;

public class TopicPublishPresenter extends BasePresenter {

    private TopicPublishCallback.Listener view;

    public TopicPublishPresenter(TopicPublishCallback.Listener view) {
        super(view);
        this.view = view;
    }

    /**
     * Sends the request object to publishTopic. Success reaches the view through onPublished.
     */
    public void publishTopic(TopicPublishRequest request){
        execute(ApiClient.getTopicApi().publishTopic(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // On 110 the toast comes before onResponseError. Any code other than 200, 2001 or
                // 110 hits the empty default, and the view gets no callback at all.
                switch (response.getCode()) {
                    case 200:
                        view.onPublished(response);
                        break;
                    case 2001:
                        view.onStart();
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

    /**
     * body is passed to uploadImage as given, alongside the token request serialized to encrypted
     * JSON. The image URL response goes to onImageUploaded, and 2001 calls onStart.
     */
    public void uploadImage(MultipartBody body,TokenRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getTopicApi().uploadImage(body,jsonParams), ImgUrlResponse.class, new ResponseCallback<ImgUrlResponse>() {
            @Override
            public void onSuccess(ImgUrlResponse response) {
                // Same dispatch as publishTopic, including the onResponseError call after the
                // toast on 110. Only the success callback differs.
                switch (response.getCode()) {
                    case 200:
                        view.onImageUploaded(response);
                        break;
                    case 2001:
                        view.onStart();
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
