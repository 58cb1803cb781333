/*
 * Form for publishing an association activity. The picker's result arrives as a router message and
 * becomes a preview; submit validates, uploads the image on a worker thread, then the image url
 * callback publishes the filled request. Success notifies assnInfoChanged listeners and closes.
 * The router registration lasts until the view is detached.
 */
package cn.zenronex.window.assn;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.zenronex.R;
import cn.zenronex.callback.assn.AssnAvatarContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.entity.AssnActiPublishRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.assn.AssnActivityPublishPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DateUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.ImageFileUtils;
import cn.zenronex.util.ImagePickerUtils;
import cn.zenronex.util.UploadBodyUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

/**
 * 发布社团活动：先上传图片，再发布
 */
public class AssnActiPublishWindow extends BaseWindow implements AssnAvatarContract.AssnAvatarCallback, MessageRouter.MessageListener {

    EditText edtTitle;
    EditText edtStartTime;
    EditText edtEndTime;
    ImageView imgAdd;

    /**
     * Presenter and progress dialog are created once per window and reused for every submit.
     */
    private AssnActivityPublishPresenter presenter;
    private SweetAlertDialog progressDialog;
    /**
     * Filled in submit and completed with the image url in onImgUrlResponse; it is reused across
     * attempts, so a later submit overwrites its fields.
     */
    private AssnActiPublishRequest request = new AssnActiPublishRequest();
    private int assnId;
    private String imagePath;

    /**
     * Registers for imagesResultId so the picker's reply reaches onMessage; the aid in the bundle
     * selects the association to publish to.
     */
    public AssnActiPublishWindow(Bundle bundle) {
        assnId = bundle.getInt("aid");
        presenter = new AssnActivityPublishPresenter(this);
        progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        getNotifyManager().register(LegacyWindowCodes.imagesResultId, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn_acti_publish;
    }

    /**
     * Checks run in order: no token opens login; then an empty title, no chosen image or a time
     * DateUtils.parse rejects shows one tip. Times are sent as typed text; parse only validates
     * them.
     */
    private void submit() {
        final String token = UserSession.getInstance().getToken();
        String title = edtTitle.getText().toString().trim();
        String startTime = edtStartTime.getText().toString().trim();
        String endTime = edtEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else if (TextUtils.isEmpty(title) || TextUtils.isEmpty(imagePath)
                || DateUtils.parse(startTime) == null || DateUtils.parse(endTime) == null) {
            showToast(R.string.acti_publish_tips);
        } else {
            request.setToken(token);
            request.setAssociation_id(assnId);
            request.setTitle(title);
            request.setStart_time(startTime);
            request.setEnd_time(endTime);
            progressDialog.show();
            // Turning the image path into a file and an upload body happens off the UI thread;
            // onBaseResponse or hideLoading dismisses the dialog shown above.
            new Thread() {
                @Override
                public void run() {
                    presenter.uploadImage(UploadBodyUtils.buildSingleFileBody(ImageFileUtils.toFile(imagePath)),
                            new TokenRequest(token));
                }
            }.start();
        }
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.img_add:
                // The selection comes back through the router message, not as a return value.
                ImagePickerUtils.openImagePicker(getContext(), 1);
                break;
            case R.id.btn_publish:
                submit();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Only the first path is used; an empty or missing list keeps the previous choice.
        ArrayList<String> images = msg.getData().getStringArrayList("images");
        if (images != null && images.size() > 0) {
            imagePath = images.get(0);
            imgAdd.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    @Override
    public void onImgUrlResponse(ImgUrlResponse imgUrl) {
        request.setImg_url(imgUrl.getUrl());
        presenter.publishActivity(request);
    }

    /**
     * assnInfoChanged makes registered windows such as MyAssnDetailWindow reload before this one
     * closes.
     */
    @Override
    public void onBaseResponse(BaseResponse base) {
        dismissDialog(progressDialog);
        showToast(R.string.publish_success);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.assnInfoChanged);
        closeWindow(true);
    }

    @Override
    public void showLoading() {
        dismissDialog(progressDialog);
    }

    @Override
    public void hideLoading() {
        dismissDialog(progressDialog);
    }

    @Override
    protected void onDetachedFromWindow() {
        getNotifyManager().unregister(LegacyWindowCodes.imagesResultId);
        super.onDetachedFromWindow();
    }
}
