/*
 * Fetches the user's Alipay account information. The token request is turned into a string by
 * GsonHelper.toEncryptedJson, passed to the wallet API, and run with the inherited execute, which
 * expects an AlipayInfoResponse. The callback forwards the response on 200, calls onUnauthorized
 * on 2001, and shows the detail text on 110.
 */
package cn.zenronex.wallet;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.wallet.AlipayInfoContract;
import cn.zenronex.entity.AlipayInfoResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 获取用户支付宝帐号信息的Presenter
 */

public class AlipayInfoPresenter extends BasePresenter {
    private AlipayInfoContract.AlipayInfoView view;//代表界面的成员变量

    public AlipayInfoPresenter(AlipayInfoContract.AlipayInfoView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //发送获取支付宝账号信息
    public void fetchAlipayInfo(TokenRequest tokenRequest) {
        String param = GsonHelper.getInstance().toEncryptedJson(tokenRequest);//将请求转换为Json字符串
        execute(ApiClient.getWalletApi().fetchAlipayInfo(param), AlipayInfoResponse.class, new ResponseCallback<AlipayInfoResponse>() {
            @Override
            public void onSuccess(AlipayInfoResponse data) {
                // There is no default branch and no request-finished call, so a reply with any
                // other code leaves the view without a callback.
                switch (data.getCode()) {
                    case 200:
                        view.onAlipayInfoLoaded(data);//返回从服务器获得的数据
                        break;
                    case 2001:
                        view.onUnauthorized();
                        break;
                    case 110:
                        view.showError(data.getDetail());//显示错误信息
                        break;
                }
            }
        });
    }

}
