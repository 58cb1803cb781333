package cn.zenronex.wallet;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.wallet.ChangePayPwdContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ChangePayPwdRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 修改支付密码的Presenter
 */

public class ChangePayPwdPresenter extends BasePresenter {
    private ChangePayPwdContract.ChangePayPwdView view;//代表界面的成员变量

    public ChangePayPwdPresenter(ChangePayPwdContract.ChangePayPwdView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器发送修改支付密码的请求
    public void changePayPassword(ChangePayPwdRequest changePayPwdRequest) {
        // The request object is sent as-is through getWalletApi, with no toEncryptedJson step.
        execute(ApiClient.getWalletApi().changePayPassword(changePayPwdRequest), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Only 200, 2001 and 110 are dispatched. Any other code ends here with no view
                // call but onRequestDone, so the view receives nothing for it.
                view.onRequestDone();
                switch (data.getCode()) {
                    case 200:
                        view.onChangeSuccess(data);//通知View层修改密码成功
                        break;
                    case 2001:
                        view.onUnauthorized();
                        break;
                    case 110:
                        view.onFailure(data.getDetail());//通知View层显示错误信息
                        break;
                }
            }
        });
    }
}
