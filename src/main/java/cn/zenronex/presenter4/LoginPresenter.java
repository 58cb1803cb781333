/*
 * Logs a user in by passing the request object to the account API's login call and handing it to
 * the inherited execute, which expects a TokenResponse. onSuccess first calls onRequestFinished
 * for every reply. Then 200 passes the token response to onLoginSuccess, three codes show fixed
 * string resources, and 110 shows the server's detail text.
 */
package cn.zenronex.presenter4;

import cn.zenronex.R;
import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.user.LoginContract;
import cn.zenronex.entity.LoginRequest;
import cn.zenronex.entity.TokenResponse;
import cn.zenronex.presenter.BasePresenter;

/**
 * 登录的Presenter
 */

public class LoginPresenter extends BasePresenter {
    private LoginContract.LoginView view;//代表界面的成员变量

    public LoginPresenter(LoginContract.LoginView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //进行登录操作
    public void login(LoginRequest loginRequest) {//传入已经被赋值的提交登录请求的实体类
        ApiClient.getInstance();
        execute(ApiClient.getAccountApi().login(loginRequest), TokenResponse.class, new ResponseCallback<TokenResponse>() {//调用父类的网络请求方法向服务器发送登录请求
            @Override
            public void onSuccess(TokenResponse data) {//在成功获得服务器返回的数据后要如何处理
                view.onRequestFinished();
                // Example: a reply with code 2007 calls onRequestFinished, then showMessage with
                // R.string.close_account, and onLoginSuccess is not reached. Codes other than the
                // five listed stop after onRequestFinished.
                switch (data.getCode()) {
                    case 200://如果登录成功
                        view.onLoginSuccess(data);//通知View层登录成功
                        break;
                    case 2001:
                        view.showMessage(R.string.login_failure);
                        break;
                    case 2007:
                        view.showMessage(R.string.close_account);
                        break;
                    case 2006:
                        view.showMessage(R.string.login_info_error);
                        break;
                    case 110:
                        view.showError(data.getDetail());//要求在View层中显示这个提示信息
                }
            }
        });
    }
}
