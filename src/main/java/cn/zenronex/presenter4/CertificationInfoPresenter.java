/*
 * Sends a certification-info request for a view and routes the reply back to it by status code.
 * fetchCertificationInfo turns the request into a string with GsonHelper.toEncryptedJson, passes
 * that string to the account API, and hands the call to the inherited execute along with the
 * expected response class and a callback. The view is stored twice, once in BasePresenter through
 * super and once here, so the callback can call methods typed to this contract.
 */
package cn.zenronex.presenter4;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.user.CertificationInfoContract;
import cn.zenronex.entity.CertificationinfoRequest;
import cn.zenronex.entity.CertificationinfoResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 发送认证信息请求的Presenter
 */

public class CertificationInfoPresenter extends BasePresenter {
    /**
     * Kept with the contract's own type so onSuccess can call onCertificationInfo, onUnauthorized
     * and showError without a cast.
     */
    private CertificationInfoContract.CertificationInfoView view;//代表界面的成员变量

    public CertificationInfoPresenter(CertificationInfoContract.CertificationInfoView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器提交获取认证信息的请求
    public void fetchCertificationInfo(CertificationinfoRequest certificationRequest) {
        String param = GsonHelper.getInstance().toEncryptedJson(certificationRequest);//将请求转换为Json字符串
        execute(ApiClient.getAccountApi().fetchCertificationInfo(param), CertificationinfoResponse.class, new ResponseCallback<CertificationinfoResponse>() {
            @Override
            public void onSuccess(CertificationinfoResponse response) {
                // Only 200, 2001 and 110 reach the view past onRequestFinish. Any other code ends
                // the callback there, so the view gets no reply for those codes.
                view.onRequestFinish();
                switch (response.getCode()) {
                    case 200:
                        view.onCertificationInfo(response);
                        break;
                    case 2001:
                        view.onUnauthorized();//通知View层进行其它处理
                        break;
                    case 110:
                        view.showError(response.getDetail());//在View层中显示这个提示信息
                        break;
                }
            }
        });
    }
}
