/*
 * Fetches wallet detail records. The detail request is converted with GsonHelper.toEncryptedJson,
 * the string is sent through the wallet API, and the inherited execute reads the reply as a
 * WalletDetailResponse. The callback passes the whole response to onRecordsLoaded on 200, calls
 * onUnauthorized on 2001, and shows the detail text on 110.
 */
package cn.zenronex.wallet;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.wallet.WalletDetailContract;
import cn.zenronex.entity.WalletDetailRequest;
import cn.zenronex.entity.WalletDetailResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 钱包详情的Presenter
 */

public class WalletDetailPresenter extends BasePresenter {
    private WalletDetailContract.WalletDetailView view;//代表界面的成员变量

    public WalletDetailPresenter(WalletDetailContract.WalletDetailView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器发送获取钱包详情的请求
    public void fetchWalletDetail(WalletDetailRequest detailRequest) {
        String param = GsonHelper.getInstance().toEncryptedJson(detailRequest);//将请求转换为Json字符串
        execute(ApiClient.getWalletApi().fetchWalletDetail(param), WalletDetailResponse.class, new ResponseCallback<WalletDetailResponse>() {
            @Override
            public void onSuccess(WalletDetailResponse data) {
                // There is no default branch and no finish call, so a reply with any other code
                // reaches the view through none of these methods.
                switch (data.getCode()) {
                    case 200:
                        view.onRecordsLoaded(data);
                        break;
                    case 2001:
                        view.onUnauthorized();
                        break;
                    case 110:
                        view.showError(data.getDetail());
                        break;
                }
            }
        });
    }
}
