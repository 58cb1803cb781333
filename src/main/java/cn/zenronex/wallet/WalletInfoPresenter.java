/*
 * Fetches the user's wallet information. The token request becomes a string through
 * GsonHelper.toEncryptedJson, that string goes to the wallet API's fetchWalletInfo, and the
 * inherited execute reads the reply as a WalletInfoResponse. Depending on the code, the callback
 * forwards the response, signals onUnauthorized, or shows the server's detail text.
 */
package cn.zenronex.wallet;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.wallet.WalletInfoContract;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.entity.WalletInfoResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 获取钱包信息的Presenter
 */

public class WalletInfoPresenter extends BasePresenter {
    private WalletInfoContract.WalletInfoView view;//代表界面的成员变量

    public WalletInfoPresenter(WalletInfoContract.WalletInfoView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器发送获取钱包信息的方法
    public void fetchWalletInfo(TokenRequest tokenRequest) {
        String param = GsonHelper.getInstance().toEncryptedJson(tokenRequest);//将请求转换为Json字符串
        execute(ApiClient.getWalletApi().fetchWalletInfo(param), WalletInfoResponse.class, new ResponseCallback<WalletInfoResponse>() {
            @Override
            public void onSuccess(WalletInfoResponse data) {
                // Only 200, 2001 and 110 are handled, so any other code returns from onSuccess
                // without notifying the view.
                switch (data.getCode()) {
                    case 200:
                        // 获取到钱包信息
                        view.onWalletInfoLoaded(data);
                        break;
                    case 2001:
                        view.onUnauthorized();
                        break;
                    case 110:
                        // 显示错误信息
                        view.showError(data.getDetail());
                        break;
                }
            }
        });
    }

}
