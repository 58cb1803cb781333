/*
 * Handles a forgotten payment password with two wallet API requests. sendPayPwdReset converts the
 * token with GsonHelper.toEncryptedJson and sends the string, and resetPayPassword sends the reset
 * request object itself. Both run through the inherited execute expecting a BaseResponse and
 * report back to the same view. No state links the two calls, so nothing here makes the reset
 * request come before resetting.
 */
package cn.zenronex.wallet;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.wallet.PayPwdContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ResetPayPwdRequest;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * （忘记）支付密码的Presenter
 */

public class PayPwdPresenter extends BasePresenter {
    private PayPwdContract.PayPwdView view;//代表界面的成员变量

    public PayPwdPresenter(PayPwdContract.PayPwdView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器发送重置支付密码
    public void resetPayPassword(ResetPayPwdRequest resetPayPwdRequest) {
        execute(ApiClient.getWalletApi().resetPayPassword(resetPayPwdRequest), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Codes other than 200, 2001 and 110 make no view call, as there is no default
                // branch.
                switch (data.getCode()) {
                    case 200:
                        view.onSuccess(data);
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

    //向服务器发送忘记支付密码
    public void sendPayPwdReset(TokenRequest reset) {
        String param = GsonHelper.getInstance().toEncryptedJson(reset);
        execute(ApiClient.getWalletApi().sendPayPwdReset(param), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Every reply reaches the view: 200 calls onComplete, 110 calls showError, and any
                // other code, 2001 included, calls showFailure. Both error paths pass the detail
                // text.
                switch (data.getCode()) {
                    case 200:
                        view.onComplete();
                        break;
                    case 110:
                        view.showError(data.getDetail());
                        break;
                    default:
                        view.showFailure(data.getDetail());
                }
            }
        });
    }
}
