/*
 * Sets the user's payment password by passing the request object to the wallet API and running it
 * with the inherited execute, which expects a BaseResponse.
 */
package cn.zenronex.wallet;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.wallet.SetPayPwdContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.SetPayPwdRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 设置支付密码的Presenter
 */

public class SetPayPwdPresenter extends BasePresenter {
    private SetPayPwdContract.SetPayPwdView view;//代表界面的成员变量

    public SetPayPwdPresenter(SetPayPwdContract.SetPayPwdView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器发送设置支付密码
    public void setPayPassword(SetPayPwdRequest setPayPwd) {
        execute(ApiClient.getWalletApi().setPayPassword(setPayPwd), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                switch (data.getCode()) {
                    case 200:
                        view.onSetSuccess(data);
                        break;
                    case 2001:
                        // Each failure code makes two calls in order, a specific notice and then a
                        // general one: 2001 gives onUnauthorized then onRequestFailed, and 110
                        // gives showError then onRequestError. Codes other than these and 200 make
                        // no call.
                        view.onUnauthorized();
                        view.onRequestFailed();
                        break;
                    case 110:
                        view.showError(data.getDetail());
                        view.onRequestError();
                        break;
                }
            }
        });
    }
}
