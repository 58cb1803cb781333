/*
 * Loads home-screen data through the home API: ads, recommendations and an update check. Each
 * method turns its argument into encrypted JSON, passes the call to the inherited execute, and
 * forwards the reply to the view. loadAd and loadRecommend act only on code 200 and ignore every
 * other code, including 110. checkUpdate also shows the detail of a 110 reply as a toast.
 */
package cn.zenronex.presenter2;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback2.HomeAdContract;
import cn.zenronex.entity.AdResponse;
import cn.zenronex.entity.RecommendRequest;
import cn.zenronex.entity.RecommendResponse;
import cn.zenronex.entity.UpdateRequest;
import cn.zenronex.entity.UpdateResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class HomePresenter extends BasePresenter {
    /**
     * This holds the constructor argument under its contract type, so the ad, recommend and update
     * callbacks can be called.
     */
    private HomeAdContract.HomeAdCallback view;

    public HomePresenter(HomeAdContract.HomeAdCallback view) {
        super(view);
        this.view = view;
    }

    public void loadAd(){
        // loadAd takes no request object, so it encrypts a literal string to get a value for the
        // API parameter.
        String encrypted = GsonHelper.getInstance().toEncryptedJson("");
        execute(ApiClient.getHomeApi().getAd(encrypted), AdResponse.class,
                new ResponseCallback<AdResponse>() {
                    @Override
                    public void onSuccess(AdResponse response) {
                        // There is no error branch, so a failed ad load leaves the view as it was
                        // and shows no message.
                        if (response.getCode() == 200) {
                            view.onAdResponse(response);
                        }
                    }
                }
        );
    }

    public void loadRecommend(RecommendRequest request){
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getHomeApi().getRecommend(encrypted), RecommendResponse.class,
                new ResponseCallback<RecommendResponse>() {
                    @Override
                    public void onSuccess(RecommendResponse response) {
                        // This follows the same 200-only rule as loadAd, so failures are silent.
                        if (response.getCode() == 200) {
                            view.onRecommendResponse(response);
                        }
                    }
                }
        );
    }

    public void checkUpdate(UpdateRequest request){
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getHomeApi().checkUpdate(encrypted), UpdateResponse.class,
                new ResponseCallback<UpdateResponse>() {
                    @Override
                    public void onSuccess(UpdateResponse response) {
                        // This is the only method here that surfaces a 110 detail to the user.
                        switch (response.getCode()) {
                            case 200:
                                view.onUpdateResponse(response);
                                break;
                            case 110:
                                view.showToast(response.getDetail());
                                break;
                        }
                    }
                }
        );
    }
}
