/*
 * Shows one topic with its images, like state and comments, and lets the user like it, comment or
 * reply, copy its text, and delete it when it is their own. The constructor reads the topic id and
 * runs initViews, which sets up both lists, shows the loading dialog and asks CommentPresenter for
 * the topic. onTopicResponse then calls bindTopic, which fills the header and calls loadComments,
 * and onCommentListResponse fills the comment list. The topic, the comments list and
 * replyCommentId are shared by these callbacks and the click handlers, and most handlers read
 * topic, so they assume it has arrived. Deletion goes through TopicManagePresenter and is
 * announced to other windows through the notify manager.
 */
package cn.zenronex.window.topic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.LayoutUtils;
import cn.zenronex.R;
import cn.zenronex.adapter.TopicAdapter;
import cn.zenronex.adapter.TopicCommentAdapter;
import cn.zenronex.adapter.TopicGridAdapter;
import cn.zenronex.callback.topic.TopicDetailContract;
import cn.zenronex.callback.topic.TopicManageContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.CommentListRequest;
import cn.zenronex.entity.CommentListResponse;
import cn.zenronex.entity.CommentRequest;
import cn.zenronex.entity.CommentResponse;
import cn.zenronex.entity.CommentResponseData;
import cn.zenronex.entity.ThumbUpRequest;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.entity.TopicRequest;
import cn.zenronex.entity.TopicResponse;
import cn.zenronex.entity.TopicResponseData;
import cn.zenronex.entity.thumbUpResponse;
import cn.zenronex.presenter3.CommentPresenter;
import cn.zenronex.presenter3.TopicManagePresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DateUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.KeyboardPaddingHelper;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.CustomFrameLayout;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.FullyLinearLayoutManager;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.MyRecyclerView;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailWindow extends BaseWindow implements TextWatcher,TopicDetailContract.TopicDetailView
        , CustomFrameLayout.OnSizeChangedListener, TopicManageContract.TopicCallback {

    CircleImageView avatarImage;
    TextView nicknameText;
    TextView dateText;
    TextView contentText;

    MyRecyclerView picRecycler;
    EditText commentEdit;  //评论内容

    private TopicGridAdapter gridAdapter;
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * bindTopic clears and refills this list and then notifies gridAdapter, which was built with
     * it.
     */
    private List<String> imageStrings = new ArrayList<>();

    /**
     * One dialog is shared by every request in the window: it is shown before loading, liking and
     * posting, and dismissed by the matching response, error or timeout callback.
     */
    private SweetAlertDialog loadingDialog;

    CustomFrameLayout detailFrame;
    ImageView contentImage;
    LoadMoreRecyclerView commentRecycler;

    LinearLayout commentEditLinear;
    ImageView likeImage;
    TextView likeText;
    LinearLayout likeLinear;
    TextView commentButton;
    TextView deleteText;

    private CommentPresenter presenter;

    private TopicCommentAdapter commentAdapter;
    /**
     * Comments in display order; the list response appends to it and a posted comment is inserted
     * at the front.
     */
    private ArrayList<CommentResponseData> comments = new ArrayList<>();

    /**
     * Read from the constructor bundle and used only for the first topic request; later requests
     * take topic.getTid() instead.
     */
    private int topicId;

    /**
     * Field initializers run after the BaseWindow constructor, so getResources must already work
     * at that point for this array to be built.
     */
    private Drawable[] likeIcons = {
            getResources().getDrawable(R.mipmap.icon_top_like_nor),
            getResources().getDrawable(R.mipmap.icon_top_like_sel)
    };
    private String token;
    private TopicResponseData topic;
    /**
     * Id of the comment being replied to, 0 while none is picked; a tapped comment sets it, and it
     * returns to 0 after the comment list loads and after a post succeeds.
     */
    private int replyCommentId;
    /**
     * Captured from commentEdit when Send is tapped, so the editor can be cleared right after
     * submitComment is called.
     */
    private String commentText;
    /**
     * presenter must exist before initViews, which already calls presenter.loadTopic; initViews
     * also uses the bound view fields, so they must be set before this body runs.
     */
    public TopicDetailWindow(Bundle params) {
        topicId = params.getInt("topicDetail");
        presenter = new CommentPresenter(this);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_topic_detail;
    }

    private void initViews(){
        detailFrame.setOnSizeChangedListener(this);

        gridAdapter = new TopicGridAdapter(getContext(), imageStrings);
        gridAdapter.setOnItemClickListener(new TopicAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a thumbnail opens the picture browser over topic.getImgs(), not the
                // thumbnails, at the tapped index: the third cell gives position 2, so the browser
                // starts at the third full image. This relies on topic being loaded and on the two
                // lists lining up.
                Bundle bundle = new Bundle();
                ArrayList uri = new ArrayList();
                uri.addAll(topic.getImgs());
                bundle.putStringArrayList("uri", uri);
                bundle.putInt("position", position);
                bundle.putString("type", "net");
                openWindow(WindowCodes.picBrowserWindowId, bundle);
            }
        });

        picRecycler.setHasFixedSize(false);
        // Three columns, so five thumbnails fill one row of three and one of two.
        picRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        picRecycler.setAdapter(gridAdapter);

        commentAdapter = new TopicCommentAdapter(getContext(),comments);
        commentAdapter.setOnReViewClickListener(new TopicCommentAdapter.onReViewClickLinstener() {
            @Override
            public void onReViewClick(View v, int position) {

            }
        });
        commentAdapter.setOnCommentClickListener(new TopicCommentAdapter.OnCommentClickLinstener() {
            @Override
            public void onCommentClick(View v, int position) {
                System.out.println("--------"+comments.get(position));
                // The tapped comment's tcid becomes the reply target and "@" plus its nickname
                // becomes the hint; any typed text is cleared before the editor opens.
                replyCommentId = comments.get(position).getTcid();
                commentEdit.setText("");
                commentEdit.setHint("@"+comments.get(position).getNickname());
                showCommentEditor();
            }
        });
        commentRecycler.setAdapter(commentAdapter);
        commentRecycler.setCanScroll(false);
        commentRecycler.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        commentRecycler.addItemDecoration(new DividerItemDecoration(getContext()));

        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        loadingDialog.show();

        TopicRequest topicRequest = new TopicRequest();
        topicRequest.setTopic_id(topicId);
        topicRequest.setToken(UserSession.getInstance().getToken());

        presenter.loadTopic(topicRequest);

        commentEdit.addTextChangedListener(this);
        commentButton.setEnabled(false);  //默认不可点

        // showCommentEditor runs once to focus the edit text, enable the keyboard padding helper
        // and hide likeLinear, and then the editor row is hidden again; likeLinear stays hidden
        // until bindTopic shows it once the topic arrives.
        showCommentEditor();

        commentEditLinear.setVisibility(View.GONE);

    }
    private void showCommentEditor(){
        // Showing the editor row hides the like row; hideCommentEditor reverses both.
        commentEditLinear.setVisibility(View.VISIBLE);
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
        likeLinear.setVisibility(View.GONE);
        new KeyboardPaddingHelper((Activity)getContext(),getRootView()).enable();
        KeyboardUtils.showKeyboard((Activity) getContext(),commentEdit);
    }
    private void thumbUp(){
        token = UserSession.getInstance().getToken();
        // With no token, the dialog that onViewClicked just showed is dismissed and the login
        // window opens; nothing is sent.
        if(TextUtils.isEmpty(token)){
            loadingDialog.dismiss();
            openLoginWindow();
        }else{
            ThumbUpRequest thumbUpRequest = new ThumbUpRequest();
            thumbUpRequest.setToken(token);
            thumbUpRequest.setTopic_id(topic.getTid());
            presenter.thumbUpComment(thumbUpRequest);
        }
    }
    /**
     * The loading dialog stays up here and is dismissed when the comment list arrives, or at once
     * when there is no token to load it with.
     */
    @Override
    public void onTopicResponse(TopicResponse topicResponse) {
        topic = topicResponse.getData();
        bindTopic();
    }

    @Override
    public void onRequestTimeout() {
        showToast(R.string.requestTimeout);
        dismissDialog(loadingDialog);
    }

    @Override
    public void onRequestError() {
        dismissDialog(loadingDialog);
    }

    /**
     * A new comment goes to index 0 so it appears at the top. Posting clears the reply target.
     */
    @Override
    public void onCommentResponse(CommentResponse commentResponse){
        replyCommentId = 0;
        loadingDialog.dismiss();
        comments.add(0, commentResponse.getData());
        commentAdapter.notifyDataSetChanged();
    }
    private void loadComments(){

        token = UserSession.getInstance().getToken();
        // Without a token the list is never requested, so onCommentListResponse cannot dismiss the
        // dialog and the else branch does it.
        if (!TextUtils.isEmpty(token)) {
            CommentListRequest commentListRequest = new CommentListRequest();
            commentListRequest.setToken(token);
            commentListRequest.setTopic_id(topic.getTid());
            presenter.loadComments(commentListRequest);
        }else{
            loadingDialog.dismiss();
            openWindow(WindowCodes.loginWindowId);
        }
    }

    private void submitComment(){
        loadingDialog.show();
        token = UserSession.getInstance().getToken();
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setToken(token);
        commentRequest.setTopic_comment(commentText);
        commentRequest.setTopic_id(topic.getTid());
        // This is 0 unless a comment was tapped since the comment list loaded or the last post.
        commentRequest.setComment_id(replyCommentId);

        presenter.postComment(commentRequest);
    }
    @Override
    public void onCommentListResponse(CommentListResponse commentListResponse){
        replyCommentId = 0;
        loadingDialog.dismiss();
        // addAll appends after the comments already present, including any posted before the list
        // arrived.
        comments.addAll(commentListResponse.getData());
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onThumbUpResponse(BaseResponse response) {

        loadingDialog.dismiss();

        // The response is cast to thumbUpResponse, so the presenter must deliver that type here;
        // isthumb 1 gives the selected icon and highlight colour, and any other value gives the
        // normal pair.
        if(((thumbUpResponse) response).getIsthumb() == 1){
            likeImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_likes_sel));
            likeText.setTextColor(getResources().getColor(R.color.details_like_text_color));
        }else{
            likeImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_likes_nor));
            likeText.setTextColor(getResources().getColor(R.color.task_font_color_grey));
        }

    }
    private void bindTopic(){

        nicknameText.setText(topic.getNickname());
        // Empty or null content hides the text view instead of leaving a blank line.
        if(!TextUtils.isEmpty(topic.getContent())){
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(topic.getContent());
        }else{
            contentText.setVisibility(View.GONE);
        }

        dateText.setText(DateUtils.format(DateUtils.parse(topic.getCreated_at())));

        //头像
        Glide.with(getContext())
                .load(topic.getAvatar_url())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(avatarImage);
        //图片

        if(topic.getThumbs().size() == 1){
            // Exactly one thumbnail goes to the single image view, more than one to the grid, and
            // none hides both.
            contentImage.setVisibility(View.VISIBLE);
            picRecycler.setVisibility(View.GONE);
            Glide.with(getContext()).load(topic.getThumbs().get(0)).asBitmap().listener(new RequestListener<String, Bitmap>() {
                @Override
                public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // When the bitmap is ready, the image view is resized to the bitmap's own
                    // width and height; returning false lets Glide set the bitmap on the view as
                    // usual.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) contentImage.getLayoutParams(); //取控件当前的布局参数
                    linearParams.height = resource.getHeight();
                    linearParams.width = resource.getWidth();
                    contentImage.setLayoutParams(linearParams);
                    return false;
                }
                @Override
                public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }
            }).override(LayoutUtils.toPixelSize(getContext(), getResources().getDimension(R.dimen.item_topic_image_size_width))
                    , LayoutUtils.toPixelSize(getContext(), getResources().getDimension(R.dimen.item_topic_image_size_height))
            ).fitCenter().into(contentImage);
        }else if(topic.getThumbs().size()>1){
            picRecycler.setVisibility(View.VISIBLE);
            contentImage.setVisibility(View.GONE);
            // Cleared first so that binding again does not repeat thumbnails.
            imageStrings.clear();
            imageStrings.addAll(topic.getThumbs());
            gridAdapter.notifyDataSetChanged();
        }else{
            picRecycler.setVisibility(View.GONE);
            contentImage.setVisibility(View.GONE);
        }

        // favorited 1 selects the liked icon and colour, the same pairs that onThumbUpResponse
        // uses.
        if(topic.getFavorited() == 1){
            likeImage .setImageDrawable(getResources().getDrawable(R.mipmap.ic_likes_sel));
            likeText.setTextColor(getResources().getColor(R.color.details_like_text_color));
        }else{
            likeImage .setImageDrawable(getResources().getDrawable(R.mipmap.ic_likes_nor));
            likeText.setTextColor(getResources().getColor(R.color.task_font_color_grey));
        }
        // loadComments reads topic.getTid(), so it can run only after topic is set, as it is here.
        loadComments();
        likeLinear.setVisibility(View.VISIBLE);
        // 自己的话题可以删除
        if (topic.getOpenid().equals(UserSession.getInstance().getOpenId())) {
            // deleteText is only ever made visible here; for another user's topic it keeps its
            // visibility from the layout, and getOpenid() must be non-null for the equals call.
            deleteText.setVisibility(View.VISIBLE);
        }
    }

    private void deleteTopic() {
        // A new TopicManagePresenter is given this window as its callback, and its onDeleteSuccess
        // closes the window.
        new TopicManagePresenter(this).confirmDelete(getContext(), topic.getTid());
    }

    /**
     * The topic list listening for topicDeleted removes the row whose tid is in arg1.
     */
    @Override
    public void onDeleteSuccess(TopicDeleteResponse response) {
        // The notification is dispatched before the window closes, with the deleted topic's tid
        // carried in arg1.
        Message message = Message.obtain();
        message.what = LegacyWindowCodes.topicDeleted;
        message.arg1 = topic.getTid();
        getNotifyManager().dispatch(message);
        closeWindow(true);
    }

    @Override
    public void onTopicsLoaded(TopicListResponse response) {

    }

    /**
     * Returns true every time, so a long press on the content is consumed even before the topic
     * arrives, when nothing is shown.
     */
    boolean  onContentLongClick(View v){
        switch (v.getId()){
            case R.id.tv_content:  //复制消息内容
                if(topic != null){
                    SweetAlertDialog copyDialog= DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.topic_copy), null);
                    copyDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog s) {
                            // The text is read from topic at confirm time and placed on the
                            // clipboard with a null label; copyDialog is captured here, so it must
                            // stay effectively final.
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText(null, topic.getContent()));
                            copyDialog.dismissWithAnimation();
                        }
                    });
                }
                break;
        }
            return true;
    }


    /**
     * Handles every click wired by the view injector, telling views apart by id; ids with no case
     * are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.tv_delete:
                deleteTopic();
                break;

            case R.id.topic_content_image:
                Bundle bundle = new Bundle();
                ArrayList<String> uri = new ArrayList();
                // The single image view always opens the browser at position 0 of the full image
                // list.
                uri.addAll(topic.getImgs());
                bundle.putStringArrayList("uri", uri);
                bundle.putInt("position", 0);
                bundle.putString("type", "net");
                openWindow(WindowCodes.picBrowserWindowId, bundle);
                break;

            case R.id.topic_comment_edit_Linear:
                hideCommentEditor();
                break;
            case R.id.topic_comment_like_Linear:
                // The dialog is shown before thumbUp, which dismisses it itself when there is no
                // token.
                loadingDialog.show();
                thumbUp();

                break;

            case  R.id.topic_comment_edit:
                showCommentEditor();
                break;
            case R.id.topic_comment_but:
                // The button is disabled at once so another tap cannot send during the request.
                // commentText is read before the editor is cleared, and clearing it runs
                // afterTextChanged, which keeps the button disabled and grey.
                loadingDialog.show();
                commentButton.setEnabled(false);
                commentButton.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
                commentButton.setTextColor(getResources().getColor(R.color.white));

                commentText = commentEdit.getText().toString();
                submitComment();
                hideCommentEditor();
                commentEdit.setText("");

                break;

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
        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces
        // still enables the button.
        if(TextUtils.isEmpty(commentEdit.getText().toString())){
            commentButton.setEnabled(false);
            commentButton.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
            commentButton.setTextColor(getResources().getColor(R.color.white));
        }else{
            commentButton.setEnabled(true);
            // The enabled state uses the primary selector drawable with black text, while the
            // disabled state uses plain grey with white text.
            commentButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_primary));
            commentButton.setTextColor(getResources().getColor(R.color.task_font_color_black));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

    /**
     * Brings the like row back, hides the editor row and closes the soft keyboard for the
     * activity.
     */
    private void hideCommentEditor(){
        likeLinear.setVisibility(View.VISIBLE);
        commentEditLinear.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard((Activity) getContext());
    }
}
