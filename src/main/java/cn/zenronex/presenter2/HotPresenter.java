/*
 * Loads the hot content list. The request is serialized to encrypted JSON and sent through the
 * home API's getHot call via the inherited execute. A reply with code 200 goes to onHotResponse, a
 * reply with code 110 shows its detail as a toast, and any other code is ignored.
 */
package cn.zenronex.presenter2;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback2.HotContract;
import cn.zenronex.entity.HotRequest;
import cn.zenronex.entity.HotResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 热门内容
 */
public class HotPresenter extends BasePresenter {
    /**
     * This holds the constructor argument under its contract type, so onHotResponse can be called.
     */
    private HotContract.HotCallback view;

    public HotPresenter(HotContract.HotCallback view) {
        super(view);
        this.view = view;
    }

    public void loadHot(HotRequest request){
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getHomeApi().getHot(encrypted), HotResponse.class,
                new ResponseCallback<HotResponse>() {
                    @Override
                    public void onSuccess(HotResponse response) {
                        // There is no 2001 branch here, so that code gets no onStart() call.
                        switch (response.getCode()) {
                            case 200:
                                view.onHotResponse(response);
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
