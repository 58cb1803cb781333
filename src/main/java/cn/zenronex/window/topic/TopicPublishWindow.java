/*
 * Compose screen for a topic with text and up to nine pictures. imagePaths drives the picture
 * grid, and the string "add" marks the add tile, which is filtered out whenever real paths are
 * needed. Picker results and deletions arrive in onMessage. Publishing either sends the text
 * directly or first uploads the pictures on a worker thread. The upload callback fills imgUrl and
 * thumbUrl and then calls submitTopic. On success the window closes and dispatches topicRefresh so
 * that listening windows reload.
 */
package cn.zenronex.window.topic;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.TopicPicAdapter;
import cn.zenronex.callback.topic.TopicPublishCallback;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.entity.TopicPublishRequest;
import cn.zenronex.presenter3.TopicPublishPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.ImageFileUtils;
import cn.zenronex.util.ImagePickerUtils;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.util.UploadBodyUtils;
import cn.zenronex.view.MyDialog;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;

public class TopicPublishWindow extends BaseWindow implements TextWatcher, TopicPublishCallback.Listener, MessageRouter.MessageListener {
    EditText edtContent;
    RecyclerView rvPic;
    TextView tvPublish;
    TextView tvTnum;

    private TopicPublishPresenter presenter;
    /**
     * content is the trimmed text from afterTextChanged and stays null until the first edit.
     * imgUrl and thumbUrl are set only by onImageUploaded, so a text-only post sends them as null.
     */
    private String content, imgUrl, thumbUrl;
    private TopicPicAdapter picAdapter;
    /**
     * Holds real picture paths plus at most one "add" entry, which always sits at the end. For
     * example, two pictures give ["a","b","add"], size 3, so a size of 1 or less means there are
     * no pictures.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Built on a worker thread in onMessage, rebuilt from the pictures left and sent by uploadImages.
     */
    private MultipartBody imageBody;
    /**
     * The handler is created without a looper, so it runs on the thread that builds the window.
     * That lets the worker in onMessage hand UI updates back through it. Every message triggers
     * this code: after the picker returns 3 paths the list becomes 3 plus "add", but after 9 paths
     * no add tile is appended.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // 九宫格样式，最多上传9张图片
            if (imagePaths.size() != 9) {
                // add项为添加图片的点击按钮
                imagePaths.add("add");
            }
            picAdapter.notifyDataSetChanged();
            loadingDialog.dismiss();
            updateSubmitState();
        }
    };
    /**
     * Shown while pictures are packaged, uploaded and published. It is dismissed by the handler,
     * the error callbacks and detach.
     */
    private SweetAlertDialog loadingDialog;
    private double longitude, latitude;

    public TopicPublishWindow(Bundle bundle) {
        // A coordinate missing from the bundle defaults to 0, which submitTopic treats as no
        // location.
        longitude = bundle.getDouble("myLongitude", 0);
        latitude = bundle.getDouble("myLatitude", 0);
        getNotifyManager().register(LegacyWindowCodes.picDeleteId, this);
        getNotifyManager().register(LegacyWindowCodes.imagesResultId, this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.loading));
        initPicList();
    }

    /**
     * The grid starts with a single add tile and lays out four columns per row.
     */
    private void initPicList() {
        //添加展示image的适配器
        imagePaths.add("add");
        picAdapter = new TopicPicAdapter(getContext(), imagePaths);
        picAdapter.setOnItemClickListener(new TopicPicAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the add tile opens the picker with a limit of 9. Tapping a picture opens
                // the browser at the same position: because "add" is always last, removing it
                // leaves every picture's index unchanged.
                if (position < imagePaths.size() && TextUtils.equals(imagePaths.get(position), "add")) {
                    //加号按钮打开图片选择，最多选9张
                    ImagePickerUtils.openImagePicker(getContext(), 9);
                } else {
                    //查看大图的实现，点击图片后放大该图片
                    ArrayList<String> imageUrls = new ArrayList<>();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        if (!TextUtils.equals(imagePaths.get(i), "add")) {
                            imageUrls.add(imagePaths.get(i));
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("uri", imageUrls);
                    bundle.putInt("position", position);
                    bundle.putString("type", "local");
                    openWindow(WindowCodes.picBrowserWindowId, bundle);
                }
            }
        });
        rvPic.setAdapter(picAdapter);
        rvPic.setLayoutManager(new GridLayoutManager(getContext(), 4));
        edtContent.addTextChangedListener(this);
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.topic_publish_Linear:
                // This expects the window's context to be an Activity.
                KeyboardUtils.hideKeyboard((Activity) getContext());
                break;
            case R.id.img_back:
                // confirmExit returns true when it has shown the dialog, and then closing is left
                // to the dialog's confirm button.
                if (!confirmExit()) {
                    closeWindow(true);
                }
                break;
            case R.id.tv_publish: // 申明要发送的话题
                // A size of 1 or less means only the add tile is present, so the text is posted at
                // once. With nine pictures there is no add tile and the size is 9, so the pictures
                // are uploaded first.
                if (imagePaths.size() <= 1) {
                    submitTopic();
                } else {
                    uploadImages();
                }
                break;
        }
    }

    private void submitTopic() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            // A new presenter is made on each submit. The loading dialog may already be showing
            // when submit comes from the upload callback, which is why it is checked before show.
            presenter = new TopicPublishPresenter(this);
            // 创建请求
            TopicPublishRequest request = new TopicPublishRequest();
            request.setToken(token);
            request.setTopic_type("随心写");
            request.setTopic_content(content);
            request.setImg(imgUrl);
            request.setThumb(thumbUrl);
            // Coordinates are sent only if both are nonzero, because 0 stands for "no fix".
            if (latitude != 0 && longitude != 0) {
                request.setLatitude(latitude);
                request.setLongitude(longitude);
            }
            // 执行发表话题
            presenter.publishTopic(request);
            // 显示读取条
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Packaging runs on a worker thread. The body is rebuilt from the current paths so that
     * pictures deleted in the browser are left out. When buildMultiFileBody returns null, no
     * upload request is made.
     */
    private void uploadImages() {
        final String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            loadingDialog.show();
            presenter = new TopicPublishPresenter(this);
            new Thread() {
                @Override
                public void run() {
                    // 重新打包：浏览时删掉的图片不再上传
                    ArrayList<File> files = new ArrayList<>();
                    for (String path : imagePaths) {
                        if (!TextUtils.equals(path, "add")) {
                            files.add(ImageFileUtils.toFile(path));
                        }
                    }
                    imageBody = UploadBodyUtils.buildMultiFileBody(files);
                    if (imageBody != null) {
                        presenter.uploadImage(imageBody, new TokenRequest(token));
                    }
                }
            }.start();
        }
    }


    /**
     * The dialog appears when there is text or at least one picture. "Give up" closes the window
     * and "cancel" does nothing. Returning true tells callers that the dialog now owns the close.
     */
    private boolean confirmExit() {
        if (!TextUtils.isEmpty(edtContent.getText().toString()) || imagePaths.size() > 1) {
            DialogUtils.showConfirmDialog(
                    getContext(),
                    getResources().getString(R.string.hint_giveup_edit),
                    getResources().getString(R.string.dialog_giveup),
                    getResources().getString(R.string.dialog_cancel),
                    new MyDialog.OnMyDialogClickListener() {
                        @Override
                        public void onDialogClick(MyDialog dialog) {
                            closeWindow(true);
                        }
                    },
                    new MyDialog.OnMyDialogClickListener() {
                        @Override
                        public void onDialogClick(MyDialog dialog) {
                        }
                    });
            return true;
        } else {
            return false;
        }
    }

    private void updateSubmitState() {
        //只有当输入框中的内容不为空或者图片列表数量大于1时submit才是有效的
        if (TextUtils.isEmpty(edtContent.getText().toString()) && imagePaths.size() <= 1) {
            // With no text and no pictures the button is disabled and drawn at half opacity.
            tvPublish.setEnabled(false);
            tvPublish.setAlpha(0.5f);
        } else {
            tvPublish.setEnabled(true);
            tvPublish.setAlpha(1);
        }
    }



    @Override
    public void onResponseError() {
        // Only the dialog is dismissed, so the text and pictures stay in place for another try.
        loadingDialog.dismiss();
    }

    @Override
    public void onPublished(BaseResponse response) {
        closeWindow(true);
        // 告知列表有新的话题入列
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.topicRefresh);
    }

    @Override
    public void onImageUploaded(ImgUrlResponse response) {
        // 将图片路径载入以在提交话题时发送
        imgUrl = response.getUrl();
        thumbUrl = response.getThumb_url();
        // Calling submit from here makes the publish request carry the uploaded URLs, while the
        // loading dialog stays up the whole time.
        submitTopic();
    }

    @Override
    public void onMessage(Message message) {
        if (message.what == LegacyWindowCodes.picDeleteId) {
            // arg1 carries the grid index of the deleted picture. "add" is appended at the end
            // before the removal, so that index still points at the same picture. For example,
            // deleting index 3 out of nine pictures gives ten entries, then eight pictures plus
            // "add".
            int position = message.arg1;
            //如果已经有9张图片了，imagePaths中应该会少一个''add, 应该检查一下imagePaths中是否含有add，如果没有则应该添加
            if (imagePaths.size() == 9) {
                boolean hasAdd = false;
                for (String pic : imagePaths) {
                    hasAdd = hasAdd || TextUtils.equals(pic, "add");
                }
                if (!hasAdd) {
                    imagePaths.add("add");
                }
            }
            imagePaths.remove(position);
            updateSubmitState();
            picAdapter.notifyDataSetChanged();
        } else if (message.what == LegacyWindowCodes.imagesResultId) {
            // A picker result replaces the whole list, including the add tile. The worker then
            // packages the files and signals the handler, which adds the tile back unless there
            // are nine pictures.
            loadingDialog.show();
            Bundle bundle = message.getData();
            imagePaths.clear();
            imagePaths.addAll(bundle.getStringArrayList("images"));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<File> files = new ArrayList<>();
                    for (String path : imagePaths) {
                        File file = ImageFileUtils.toFile(path);
                        files.add(file);
                        System.out.println(file.length());
                    }
                    imageBody = UploadBodyUtils.buildMultiFileBody(files);
                    // The empty message only wakes the handler on the UI thread to redraw the grid
                    // and update the button.
                    handler.sendMessage(new Message());
                }
            }).start();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        content = edtContent.getText().toString().trim();
        // The counter shows 140 minus the trimmed length, so 150 characters would show -10.
        tvTnum.setText(String.valueOf(140 - content.length()));
        updateSubmitState();
    }

    @Override
    public boolean handleBack() {
        // Back is consumed when the discard dialog is shown.
        return confirmExit();
    }

    @Override
    public void onNetworkError() {
        loadingDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_topic_publish;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The dialog is dismissed so that it does not outlive the detached window.
        loadingDialog.dismiss();
    }
}
