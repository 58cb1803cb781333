/*
 * Changes a user's profile and uploads an avatar, each through the account API with the inherited
 * execute. changeMyInfo sends the request object directly and expects a BaseResponse. uploadAvatar
 * sends the multipart image together with the token converted by GsonHelper.toEncryptedJson and
 * expects an ImgUrlResponse. Both callbacks branch only on 200 and 110, so no code reaches
 * onUnauthorized here, and a reply with any other code makes no view call. The two methods share
 * only the stored view and can be called in any order.
 */
package cn.zenronex.presenter4;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.account.ChangeInfoContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ChangeMyInfoRequest;
import cn.zenronex.entity.ImgUrlResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

import okhttp3.MultipartBody;

/**
 * 更改个人信息的Presenter
 */

public class ChangeInfoPresenter extends BasePresenter {
    private ChangeInfoContract.ChangeInfoView view;//代表界面的成员变量

    public ChangeInfoPresenter(ChangeInfoContract.ChangeInfoView view) {
        super(view);//调用父类的构造函数
        this.view = view;//将获得的参数赋值给成员变量
    }

    /**
     * 修改用户的个人信息
     * @param changeMyInfoRequest   需要提交修改个人信息请求的实体类
     */
    public void changeMyInfo(ChangeMyInfoRequest changeMyInfoRequest) {
        execute(ApiClient.getAccountApi().changeMyInfo(changeMyInfoRequest), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // 200 passes the whole BaseResponse to the view, while 110 passes only its detail
                // text to showError.
                switch (data.getCode()) {
                    case 200:
                        view.onSuccess(data);
                        break;
                    case 110:
                        view.showError(data.getDetail());
                        break;
                }
            }
        });
    }

    /**
     * 上传头像
     * @param avatar    要上传的头像图片
     * @param token     用户的token
     */
    public void uploadAvatar(MultipartBody avatar, TokenRequest token) {
        String param = GsonHelper.getInstance().toEncryptedJson(token);//将提交的token转换为Json字符串
        ApiClient.getInstance();
        execute(ApiClient.getAccountApi().uploadAvatar(avatar, param), ImgUrlResponse.class, new ResponseCallback<ImgUrlResponse>() {//调用父类的网络请求方法，向服务器发送
            @Override
            public void onSuccess(ImgUrlResponse data) {
                // On 200 onComplete is called with no argument, so nothing the ImgUrlResponse
                // carries is passed on to the view here.
                switch (data.getCode()) {
                    case 200:
                        view.onComplete();//通知View层上传成功
                        break;
                    case 110:
                        view.showError(data.getDetail());
                        break;
                }
            }
        });
    }

}
