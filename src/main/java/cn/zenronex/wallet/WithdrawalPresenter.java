package cn.zenronex.wallet;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.wallet.WithdrawalContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.WithdrawalRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 提现的Presenter
 */

public class WithdrawalPresenter extends BasePresenter {
    private WithdrawalContract.WithdrawalCallback view;//代表界面的成员变量

    public WithdrawalPresenter(WithdrawalContract.WithdrawalCallback view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    //向服务器发送提现的请求
    public void withdraw(WithdrawalRequest withdrawalRequest) {
        // The withdrawal request object is passed to getWalletApi as-is, without the toEncryptedJson
        // step that other wallet calls use.
        execute(ApiClient.getWalletApi().withdraw(withdrawalRequest), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Codes other than 200, 2001 and 110 end here with no view call but onRequestFinished.
                view.onRequestFinished();
                switch (data.getCode()) {
                    case 200:
                        view.onWithdrawalSuccess(data);
                        break;
                    case 2001:
                        view.onUnauthorized();
                        break;
                    case 110:
                        view.showError(data.getDetail());
                        break;
                }
            }
        });
    }
}
