package cn.zenronex.presenter4;

import cn.zenronex.R;
import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.user.ChangePwdContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ChangePwdRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 更改密码的Presenter
 */

public class ChangePwdPresenter extends BasePresenter {
    private ChangePwdContract.ChangePwdView view;//代表界面的成员变量

    public ChangePwdPresenter(ChangePwdContract.ChangePwdView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    /**
     * 更改密码
     * @param changePwdRequest  需要提交修改密码请求的实体类
     */
    public void changePassword(ChangePwdRequest changePwdRequest) {
        execute(ApiClient.getAccountApi().changePassword(changePwdRequest), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // 2006 gets a fixed string resource while 110 shows the server's detail text.
                // Codes not listed here produce no view call beyond onRequestFinish.
                view.onRequestFinish();
                switch (data.getCode()) {
                    case 200:
                        // The success message is issued before onPasswordChanged, so it goes out before
                        // the view reacts to the success.
                        view.showMessage(R.string.changepwd_success);
                        view.onPasswordChanged(data);
                        break;
                    case 2001:
                        view.onUnauthorized();
                        break;
                    case 2006:
                        view.showMessage(R.string.input_pwd_failure);
                        break;
                    case 110:
                        view.showError(data.getDetail());
                        break;
                }
            }
        });
    }

}
