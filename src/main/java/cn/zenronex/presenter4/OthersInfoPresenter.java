/*
 * Loads another user's information. fetchOthersInfo converts the request with
 * GsonHelper.toEncryptedJson, passes the resulting string to the account API, and runs the call
 * through the inherited execute with OthersInfoResponse as the expected type. The callback
 * dispatches on the response code to onOthersInfoLoaded, onUnauthorized or showError.
 */
package cn.zenronex.presenter4;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.user.OthersInfoContract;
import cn.zenronex.entity.OthersInfoRequest;
import cn.zenronex.entity.OthersInfoResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 获取其他用户信息的Presenter
 */

public class OthersInfoPresenter extends BasePresenter {
    /**
     * Typed as OthersInfoCallback, so any view implementing that callback can drive this
     * presenter.
     */
    private OthersInfoContract.OthersInfoCallback view;//代表界面的成员变量

    public OthersInfoPresenter(OthersInfoContract.OthersInfoCallback view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //获取其他用户信息的方法
    public void fetchOthersInfo(OthersInfoRequest othersInfoRequest) {
        String param = GsonHelper.getInstance().toEncryptedJson(othersInfoRequest);//将请求转换为Json字符串
        execute(ApiClient.getAccountApi().fetchOthersInfo(param), OthersInfoResponse.class, new ResponseCallback<OthersInfoResponse>() {
            @Override
            public void onSuccess(OthersInfoResponse response) {
                // No request-finished call comes before this switch, so for a code other than 200,
                // 2001 or 110 the view is not called at all.
                switch (response.getCode()) {
                    case 200:
                        //从服务器成功获取用户信息
                        view.onOthersInfoLoaded(response);//通知View层
                        break;
                    case 2001:
                        view.onUnauthorized();
                        break;
                    case 110:
                        view.showError(response.getDetail());//在View层中显示这个提示信息
                        break;
                }
            }
        });
    }
}
