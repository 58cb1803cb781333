/*
 * Shows the form for creating a lost or found post: type tabs, content and phone inputs, and up to
 * three picked photos. A send click runs submit, which checks the login token and the inputs. With
 * no photos it goes straight to publish. With photos, uploadImages sends them first, and
 * onImgUrlResponse stores the returned image and thumbnail URLs before calling publish. Picked
 * photo paths come back through MessageRouter in onMessage. A successful create broadcasts
 * lostCreated and closes the window.
 */
package cn.zenronex.window.lost;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.lost.LostImageContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;
import cn.zenronex.entity.LostCreateRequest;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.presenter.lost.LostCreatePresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.ImageFileUtils;
import cn.zenronex.util.ImagePickerUtils;
import cn.zenronex.util.KeyboardPaddingHelper;
import cn.zenronex.util.UploadBodyUtils;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;

public class LostCreateWindow extends BaseWindow implements LostImageContract.LostImageCallback, MessageRouter.MessageListener {


    TextView tvLostTag;
    TextView tvPickTag;
    EditText edtContent;
    EditText edtLostPhone;
    ImageView ivPhoto1;
    ImageView ivPhoto2;
    ImageView ivPhoto3;
    /**
     * Selected post type: true sends "lose", false sends "found"; selectTag keeps it in step with
     * the highlighted tab.
     */
    private boolean isLost = true;
    /**
     * Local paths of the picked photos, replaced as a whole by each picker result in onMessage.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String token;
    private LostCreatePresenter presenter = new LostCreatePresenter(this);
    /**
     * imgUrl and thumbUrl stay null until an upload response arrives, so a post without photos is
     * sent with null image fields.
     */
    private String imgUrl;
    private String thumbUrl;
    private SweetAlertDialog loadingDialog;

    /**
     * isLost is stored before init(), because selectTag(isLost) in init() decides which tab starts
     * highlighted.
     */
    public LostCreateWindow(boolean isLost) {
        this.isLost = isLost;
        // Registering before anything else lets the picker result, sent as imagesResultId, reach
        // onMessage.
        getNotifyManager().register(LegacyWindowCodes.imagesResultId, this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.loading));
        // init reads the bound view fields, so these must already be set when this constructor
        // body runs.
        init();
        new KeyboardPaddingHelper((Activity) getContext(), getRootView()).enable();
    }

    private void init() {
        selectTag(isLost);
        // Pre-fills the contact number from the session; the user can still edit it.
        edtLostPhone.setText(UserSession.getInstance().getPhone());
    }

    /**
     * Checks run in a fixed order and the first one that fails stops the send. Login comes first,
     * then non-empty content, then a phone of exactly 11 characters. A 10-digit number shows the
     * phone toast, just as an empty one does. Only then does the photo count pick between a direct
     * publish and an upload followed by publish.
     */
    private void submit() {
        // The token is kept in a field because both publish and the upload thread read it later.
        token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else if (TextUtils.isEmpty(edtContent.getText())) {
            showToast("请输入内容");
        } else if (TextUtils.isEmpty(edtLostPhone.getText())) {
            showToast("请输入手机号码");
        } else if (edtLostPhone.getText().length() != 11) {
            showToast("请输入手机号码");
        } else if (imagePaths.size() < 1) {
            publish();
        } else {
            uploadImages();
        }
    }

    /**
     * The dialog is shown on the UI thread. File conversion and building the multipart body then
     * run on a new thread. presenter.loadImgUrl is also called from that thread, and its reply
     * arrives in onImgUrlResponse.
     */
    private void uploadImages() {
        loadingDialog.show();
        new Thread() {
            @Override
            public void run() {


                ArrayList<File> files = new ArrayList<>();
                for (String imagePath : imagePaths) {
                    files.add(ImageFileUtils.toFile(imagePath));
                }

                MultipartBody body = UploadBodyUtils.buildMultiFileBody(files);

                presenter.loadImgUrl(body, new TokenRequest(token));
            }
        }.start();

    }

    /**
     * 发布失物招领信息
     */
    private void publish() {
        LostCreateRequest request = new LostCreateRequest();
        request.setToken(token);

        if (isLost) {
            request.setType("lose");
        } else {
            request.setType("found");
        }
        request.setMobile(edtLostPhone.getText().toString());
        request.setContent(edtContent.getText().toString());
        // Both values are null when no upload response has arrived.
        request.setImg(imgUrl);
        request.setThumb(thumbUrl);

        presenter.createLost(request);

        // Skips showing the dialog when the upload path has already shown it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public boolean handleBack() {
        return confirmGiveUp();
    }

    /**
     * Returns false when the content box is empty. Otherwise it shows a give-up confirmation and
     * returns true. Only the confirm button closes the window.
     */
    private boolean confirmGiveUp() {
        if (TextUtils.isEmpty(edtContent.getText())) {
            return false;
        }

        DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.hint_giveup_edit), getResources().getString(R.string.dialog_giveup), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                dismissDialog(sweetAlertDialog);
                closeWindow(true);
            }
        });

        return true;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void selectTag(boolean isLost) {
        // Updates the stored type as well as the visuals, so publish sends the tab the user last
        // chose.
        this.isLost = isLost;
        setContentHint(isLost);
        if (isLost) {
            tvLostTag.setTextColor(getResources().getColor(R.color.font_black));
            tvLostTag.setBackgroundResource(R.drawable.bg_single_theme);

            tvPickTag.setTextColor(getResources().getColor(R.color.color999));
            tvPickTag.setBackgroundColor(Color.WHITE);
        } else {
            tvPickTag.setTextColor(getResources().getColor(R.color.font_black));
            tvPickTag.setBackgroundResource(R.drawable.bg_single_theme);

            tvLostTag.setTextColor(getResources().getColor(R.color.color999));
            tvLostTag.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * 根据类型设置内容输入框的提示
     */
    private void setContentHint(boolean isLost) {
        if (isLost) {
            edtContent.setHint(getResources().getText(R.string.lost_content_tips1));
        } else {
            edtContent.setHint(getResources().getText(R.string.lost_content_tips2));
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onMessage(Message message) {
        // Only the picker result is handled here. The bundle's "images" list replaces all earlier
        // picks instead of adding to them.
        if (message.what == LegacyWindowCodes.imagesResultId) {
            Bundle bundle = message.getData();
            imagePaths.clear();
            imagePaths.addAll(bundle.getStringArrayList("images"));


            // All three slots are hidden first, then one is shown per path. One path shows photo1,
            // two show photo1 and photo2, and three show all of them.
            ivPhoto1.setVisibility(View.GONE);
            ivPhoto2.setVisibility(View.GONE);
            ivPhoto3.setVisibility(View.GONE);

            if (imagePaths != null && imagePaths.size() > 0) {

                ivPhoto1.setVisibility(View.VISIBLE);
                ivPhoto1.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(0)));

                if (imagePaths.size() == 2) {
                    ivPhoto2.setVisibility(View.VISIBLE);
                    ivPhoto2.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(1)));
                } else if (imagePaths.size() == 3) {
                    ivPhoto2.setVisibility(View.VISIBLE);
                    ivPhoto3.setVisibility(View.VISIBLE);
                    ivPhoto2.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(1)));
                    ivPhoto3.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(2)));
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.img_add:
                // The picker limit of 3 matches the three photo slots filled in onMessage.
                ImagePickerUtils.openImagePicker(getContext(), 3);
                break;
            case R.id.tv_send:
                submit();
                break;
            case R.id.tv_lost_tag:
                selectTag(true);
                break;
            case R.id.tv_pick_tag:
                selectTag(false);
                break;
        }
    }

    @Override
    public void onBaseResponse(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLost", isLost);
        Message message = Message.obtain();
        message.what = LegacyWindowCodes.lostCreated;
        message.setData(bundle);
        getNotifyManager().dispatch(message);
        closeWindow(true);
    }

    @Override
    public void onImgUrlResponse(ImgUrlResponse response) {
        // Stores both URLs for publish to read, then sends the post itself.
        imgUrl = response.getUrl();
        thumbUrl = response.getThumb_url();

        publish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_lost_create;
    }

    @Override
    public void showLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses the loading dialog so it does not stay on screen after this window is
        // detached.
        loadingDialog.dismiss();
    }
}
