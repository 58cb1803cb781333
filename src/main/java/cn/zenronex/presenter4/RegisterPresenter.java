/*
 * Registers a user through the account API, running the call with the inherited execute and
 * reading the reply as a TokenResponse.
 */
package cn.zenronex.presenter4;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.user.RegisterContract;
import cn.zenronex.entity.RegisterRequest;
import cn.zenronex.entity.TokenResponse;
import cn.zenronex.presenter.BasePresenter;

/**
 * 注册的Presenter
 */

public class RegisterPresenter extends BasePresenter {
    private RegisterContract.RegisterView view;//代表界面的成员变量

    public RegisterPresenter(RegisterContract.RegisterView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //提交注册请求
    public void register(RegisterRequest registerRequest) {
        ApiClient.getInstance();
        execute(ApiClient.getAccountApi().register(registerRequest), TokenResponse.class, new ResponseCallback<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse data) {
                view.onRequestEnd();
                // onRequestEnd has already run for every reply. 200 passes the token response on,
                // and any other code, 110 included, ends in onVerifyFailed without the detail
                // text, so the view gets exactly one outcome call per reply.
                switch (data.getCode()) {//注册和登录服务器返回的数据都是用户的token
                    case 200:
                        view.onRegisterSuccess(data);//通知View层注册成功
                        break;
                    default:
                        view.onVerifyFailed();//通知View层注册失败
                }
            }
        });
    }

}
