/*
 * Submits real-name certification details and maps the server's status code onto view callbacks.
 * certify runs the account API call through the inherited execute, expecting a
 * CertificationResponse. In onSuccess the view is told the request finished before any branch, so
 * its finish handling runs for every code, and then 200, 2001 and 110 each get one further call.
 */
package cn.zenronex.presenter4;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.user.CertificationContract;
import cn.zenronex.entity.CertificationRequest;
import cn.zenronex.entity.CertificationResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 提交实名认证信息的Presenter
 */

public class CertificationPresenter extends BasePresenter {
    private CertificationContract.CertificationView view;//代表界面的成员变量

    public CertificationPresenter(CertificationContract.CertificationView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器提交实名认证信息
    public void certify(CertificationRequest certificationRequest) {
        GsonHelper.getInstance().toEncryptedJson(certificationRequest);//将提交的实名认证信息转换为Json字符串，结果未被使用
        // The account API's certify takes the request object itself rather than a JSON string.
        execute(ApiClient.getAccountApi().certify(certificationRequest), CertificationResponse.class, new ResponseCallback<CertificationResponse>() {
            @Override
            public void onSuccess(CertificationResponse data) {
                // Codes other than 200, 2001 and 110 fall through the switch with no view call but
                // onRequestFinish, so the view gets no outcome for them.
                view.onRequestFinish();
                switch (data.getCode()) {
                    case 200:
                        //CertificationResponse中包含认证成功的信息
                        view.onCertificationResult(data);//通知View层认证成功
                        break;
                    case 2001:
                        view.onUnauthorized();//通知View层进行其它处理
                        break;
                    case 110:
                        // The 110 branch reports through onResponseError with the server's detail
                        // text, where the certification-info presenter uses showError.
                        view.onResponseError(data.getDetail());//在View层中显示这个提示信息
                        break;
                }
            }
        });
    }
}
