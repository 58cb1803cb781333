/*
 * Publishes a lost-item post and uploads images through the lost-and-find API, each with its own
 * call to the inherited execute. createLost sends its request object as is. loadImgUrl sends a
 * multipart file together with the token request turned into encrypted JSON. Both replies are
 * dispatched alike: 200 goes to onBaseResponse or onImgUrlResponse, 2001 calls view.onStart(), and
 * 110 shows the detail as a toast. The class keeps no state between the two calls, so ordering an
 * upload before creation is left to the view.
 */
package cn.zenronex.presenter.lost;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.lost.LostImageContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;
import cn.zenronex.entity.LostCreateRequest;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

import okhttp3.MultipartBody;

/**
 * 发布寻物及上传图片。
 */
public class LostCreatePresenter extends BasePresenter {
    /**
     * This holds the constructor argument under its contract type, so both the post callback and
     * the image callback can be called.
     */
    private LostImageContract.LostImageCallback view;

    public LostCreatePresenter(LostImageContract.LostImageCallback view) {
        super(view);
        this.view = view;
    }

    public void createLost(LostCreateRequest request){
        execute(ApiClient.getLostAndFindApi().createLost(request), BaseResponse.class,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A reply is typed only as BaseResponse, so apart from its code and
                        // detail, the view receives it unchanged.
                        switch (response.getCode()) {
                            case 200:
                                view.onBaseResponse(response);
                                break;
                            case 2001:
                                view.onStart();
                                break;
                            case 110:
                                view.showToast(response.getDetail());
                                break;
                        }
                    }
                });
    }

    /**
     * The multipart body is forwarded unchanged, and only the token request goes through
     * encryption.
     */
    public void loadImgUrl(MultipartBody file, TokenRequest request) {
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getLostAndFindApi().uploadImage(file, encrypted), ImgUrlResponse.class,
                new ResponseCallback<ImgUrlResponse>() {

                    @Override
                    public void onSuccess(ImgUrlResponse response) {
                        // Unmatched codes are dropped, so the view is not told about the upload at
                        // all.
                        switch (response.getCode()) {

                            case 200:
                                view.onImgUrlResponse(response);
                                break;
                            case 2001:
                                view.onStart();
                                break;
                            case 110:
                                view.showToast(response.getDetail());
                                break;
                        }
                    }
                });
    }
}
