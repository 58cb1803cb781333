/*
 * Asks the association API to publish an activity and to upload an image, and passes each reply to
 * an AssnAvatarCallback view according to its code. Both methods get a call from
 * ApiClient.getAssociationApi(). Each hands that call to the inherited execute, with the class to
 * read the reply as and a callback. In that callback's onSuccess, the code decides which view
 * method runs. The publish reply is matched against three codes, the upload reply against one.
 */
package cn.zenronex.presenter.assn;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.assn.AssnAvatarContract;
import cn.zenronex.entity.AssnActiPublishRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

import okhttp3.MultipartBody;

public class AssnActivityPublishPresenter extends BasePresenter {
    /**
     * The same object the base constructor receives, kept here with its specific type so the
     * callbacks can reach onBaseResponse and onImgUrlResponse.
     */
    private AssnAvatarContract.AssnAvatarCallback view;

    public AssnActivityPublishPresenter(AssnAvatarContract.AssnAvatarCallback mvpView) {
        super(mvpView);
        view = mvpView;
    }

    /**
     * The request object goes to the API as it is; unlike uploadImage, nothing here first runs it
     * through GsonHelper.
     */
    public void publishActivity(AssnActiPublishRequest activity) {
        execute(ApiClient.getAssociationApi()
                        .publishActivity(activity),
                BaseResponse.class, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Code 200 passes the whole reply to onBaseResponse, 110 shows its detail
                        // text as a toast, and 2001 calls onStart; any other code, say 500,
                        // matches no case and the view hears nothing.
                        switch (result.getCode()) {
                            case 200:
                                view.onBaseResponse(result);
                                break;
                            case 110:
                                view.showToast(result.getDetail());
                                break;
                            case 2001:
                                view.onStart();
                                break;
                        }
                    }
                });
    }

    public void uploadImage(MultipartBody requestBody, TokenRequest request) {
        // The token request becomes a string through GsonHelper.toEncryptedJson and travels as a
        // second argument beside the multipart body.
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getAssociationApi().uploadImage(requestBody, json),
                ImgUrlResponse.class, new ResponseCallback<ImgUrlResponse>() {
                    @Override
                    public void onSuccess(ImgUrlResponse result) {
                        // Only 200 is acted on here, so a reply with code 110 or 2001 reaches no
                        // view method, unlike in publishActivity.
                        if (result.getCode() == 200) {
                            view.onImgUrlResponse(result);
                        }
                    }
                });
    }
}
