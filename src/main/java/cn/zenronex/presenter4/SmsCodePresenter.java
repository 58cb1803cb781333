package cn.zenronex.presenter4;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.user.SmsCodeContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.SmsCodeRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 发送验证码的Presenter
 */

public class SmsCodePresenter extends BasePresenter {
    private SmsCodeContract.SmsCodeCallback view;//代表界面的成员变量

    public SmsCodePresenter(SmsCodeContract.SmsCodeCallback view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器发送验证码的方法
    public void sendSmsCode(SmsCodeRequest smsCodeRequest) {
        execute(ApiClient.getAccountApi().sendSmsCode(smsCodeRequest), BaseResponse.class, new ResponseCallback<BaseResponse>() {//向服务器发送发送验证码的请求
            @Override
            public void onSuccess(BaseResponse data) {
                switch (data.getCode()) {
                    case 200:
                        view.onSendSuccess();//通知View层已经成功发送验证码
                        break;
                    // Every non-200 code lands here, and the server's detail text goes to
                    // showHint. The view therefore always hears back, whatever the code.
                    default:
                        view.showHint(data.getDetail());//通知View层发送失败
                }
            }
        });
    }

}
