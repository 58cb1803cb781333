/*
 * Binds and unbinds an Alipay account for the user. changeAlipay sends the request object and
 * reports through onBindSuccess, through onUnauthorized plus onTokenCancelled, or through onError.
 * unbindAlipay sends the token converted by GsonHelper.toEncryptedJson and reports through
 * onSmsCodeSent, through onError, or through showFailure plus onRequestCancelled. Both run through
 * the inherited execute expecting a BaseResponse, and the two share only the stored view.
 */
package cn.zenronex.wallet;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.wallet.AlipayContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ChangeAlipayRequest;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 绑定支付的Presenter
 */

public class AlipayPresenter extends BasePresenter {
    private AlipayContract.AlipayView view;//代表界面的成员变量

    public AlipayPresenter(AlipayContract.AlipayView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器发送绑定支付宝的请求
    public void changeAlipay(ChangeAlipayRequest changeAlipayRequest) {
        // Binding goes through getWalletApi, while unbinding below goes through getAccountApi.
        execute(ApiClient.getWalletApi().changeAlipay(changeAlipayRequest), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                switch (data.getCode()) {
                    case 200:
                        view.onBindSuccess(data);//通知View层绑定成功
                        break;
                    case 2001:
                        view.onUnauthorized();//通知View层进行相应处理
                        // On 2001 both calls run, onUnauthorized first and then onTokenCancelled,
                        // so the view gets two notifications for one reply.
                        view.onTokenCancelled();
                        break;
                    case 110:
                        view.onError(data.getDetail());//通知View层显示错误信息
                        break;
                }
            }
        });
    }

    //向服务器发送解绑支付宝的请求
    public void unbindAlipay(TokenRequest tokenRequest) {
        String param = GsonHelper.getInstance().toEncryptedJson(tokenRequest);
        execute(ApiClient.getAccountApi().unbindAlipay(param), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // 110 goes to onError and every other non-200 code goes to showFailure, both
                // with the detail text. 2001 has no case of its own here.
                switch (data.getCode()) {
                    case 200:
                        // A 200 reply to the unbind request is reported through onSmsCodeSent,
                        // with no response object passed.
                        view.onSmsCodeSent();//通知View层验证码已发送
                        break;
                    case 110:
                        view.onError(data.getDetail());
                        break;
                    // For example, code 2005 calls showFailure with the detail text and then
                    // onRequestCancelled. A 110 reply never reaches these two calls.
                    default:
                        view.showFailure(data.getDetail());//通知View层支付宝解绑失败
                        view.onRequestCancelled();
                }
            }
        });
    }
}
