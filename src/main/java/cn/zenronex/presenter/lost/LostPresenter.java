/*
 * Loads the lost-item list and deletes entries through the lost-and-find API, each via the
 * inherited execute. deleteLost passes its request object directly, while loadLost first
 * serializes its request to encrypted JSON. In both callbacks code 200 forwards the reply to the
 * view and 110 shows its detail as a toast. There is no 2001 branch in either, so that code and
 * every other unmatched code is dropped.
 */
package cn.zenronex.presenter.lost;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.lost.LostListContract;
import cn.zenronex.entity.LostDeleteRequest;
import cn.zenronex.entity.LostDeleteResponse;
import cn.zenronex.entity.LostRequest;
import cn.zenronex.entity.LostResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 寻物列表及删除。
 */
public class LostPresenter extends BasePresenter {
    /**
     * This holds the constructor argument under its contract type, so onLostDeleteResponse and
     * onLostResponse can be called.
     */
    private LostListContract.LostListCallback view;

    public LostPresenter(LostListContract.LostListCallback view) {
        super(view);
        this.view = view;
    }

    public void deleteLost(LostDeleteRequest request){
        execute(ApiClient.getLostAndFindApi().deleteLost(request), LostDeleteResponse.class,new ResponseCallback<LostDeleteResponse>() {
            @Override
            public void onSuccess(LostDeleteResponse response) {
                // A delete reply with any code other than 200 or 110 produces no feedback, so the
                // view cannot tell it apart from a reply that never arrived.
                switch (response.getCode()) {
                    case 200:
                        view.onLostDeleteResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        break;
                }
            }
        });

    }

    public void loadLost(LostRequest request) {
        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getLostAndFindApi().getLostList(encrypted), LostResponse.class,new ResponseCallback<LostResponse>() {

            @Override
            public void onSuccess(LostResponse response) {

                // This uses the same two-case dispatch as deleteLost.
                switch (response.getCode()) {
                    case 200:
                        view.onLostResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        break;
                }
            }
        });

    }
}
