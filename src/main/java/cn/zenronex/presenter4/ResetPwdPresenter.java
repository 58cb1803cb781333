/*
 * Resets a forgotten password in two requests against the account API. sendResetSmsCode asks for a
 * verification code and resetPassword submits the reset, and each hands its request object to the
 * inherited execute. The presenter keeps no state between them, so the order is left to the view,
 * which hears onComplete when the code request succeeds. Neither callback has a 2001 branch, and
 * neither calls a request-finished method before branching.
 */
package cn.zenronex.presenter4;

import cn.zenronex.R;
import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.account.ResetPwdContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ResetPwdRequest;
import cn.zenronex.entity.ResetPwdResponse;
import cn.zenronex.entity.SmsCodeRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 重置密码的Presenter
 */

public class ResetPwdPresenter extends BasePresenter {
    private ResetPwdContract.ResetPwdView view;//代表界面的成员变量

    public ResetPwdPresenter(ResetPwdContract.ResetPwdView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //重置密码的方法
    public void resetPassword(ResetPwdRequest resetPwdRequest) {
        execute(ApiClient.getAccountApi().resetPassword(resetPwdRequest), ResetPwdResponse.class, new ResponseCallback<ResetPwdResponse>() {
            @Override
            public void onSuccess(ResetPwdResponse data) {
                // 2003 and 2004 show fixed string resources. Codes outside 200, 2003, 2004 and 110
                // make no view call.
                switch (data.getCode()) {
                    case 200:
                        view.onSuccess(data);//通知View层重置密码已成功
                        break;
                    case 2003:
                        view.showMessage(R.string.phone_no_register);
                        break;
                    case 2004:
                        view.showMessage(R.string.veritycode_failure);
                        break;
                    case 110:
                        view.showError(data.getDetail());//在View层中显示这个提示信息
                        break;
                }
            }
        });
    }

    //向服务器发送短信验证码的方法
    public void sendResetSmsCode(SmsCodeRequest smsCodeRequest) {
        execute(ApiClient.getAccountApi().sendResetSmsCode(smsCodeRequest), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Unlike resetPassword, this switch has a default, so every reply reaches the
                // view. For example, code 2004 goes to onFailure without its detail text, while
                // only 110 shows the detail.
                switch (data.getCode()) {
                    case 200:
                        view.onComplete();
                        break;
                    case 110:
                        view.showError(data.getDetail());
                        break;
                    default:
                        view.onFailure();//通知View层验证码发送失败
                }
            }
        });
    }
}
