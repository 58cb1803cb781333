/*
 * Shows another user's profile and their topic list, fetched in two chained requests. The
 * constructor sends an info request for the openId from its Bundle, with the session token, and
 * shows a loading dialog. onOthersInfoLoaded fills the header and uses the returned uid to request
 * topics, and onOtherTopicListLoaded appends them and closes the dialog. Item taps open the topic
 * detail window, and the delete action confirms through TopicManagePresenter, with onDeleteSuccess
 * removing the remembered item.
 */
package cn.zenronex.window.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.TopicAdapter;
import cn.zenronex.callback.user.OthersInfoContract.OthersInfoCallback;
import cn.zenronex.callback.topic.OtherTopicContract.OtherTopicCallback;
import cn.zenronex.callback.topic.TopicManageContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.OtherTopicListRequest;
import cn.zenronex.entity.OtherTopicListResponse;
import cn.zenronex.entity.OthersInfoRequest;
import cn.zenronex.entity.OthersInfoResponse;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.entity.TopicResponseData;
import cn.zenronex.presenter3.OtherTopicPresenter;
import cn.zenronex.presenter3.TopicManagePresenter;
import cn.zenronex.presenter4.OthersInfoPresenter;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OthersWindow extends BaseWindow implements OthersInfoCallback, OtherTopicCallback,
        TopicManageContract.TopicCallback {
    CircleImageView imgIcon;
    TextView tvName;
    TextView tvDescription;
    TextView tvOthersTopicTitle;
    LoadMoreRecyclerView rvTopicList;

    /**
     * Stays open across both requests: it is dismissed only after the topic list arrives or a
     * request times out, not when the profile info loads.
     */
    private SweetAlertDialog loadingDialog;

    private OthersInfoPresenter othersInfoPresenter;

    private OtherTopicPresenter otherTopicPresenter;

    /**
     * Read from the Bundle key "openId"; getString gives null if the key is absent.
     */
    private String openId;

    /**
     * Null until onOthersInfoLoaded runs; requestTopics reads its uid, so topics can only be
     * requested after the profile arrives.
     */
    private OthersInfoResponse.OthersInfo othersInfo;
    private TopicAdapter topicAdapter;
    /**
     * Holds topic items as Object; the click and delete handlers cast entries to TopicResponseData
     * by adapter position.
     */
    private ArrayList<Object> topicList = new ArrayList<>();

    private int page = 1;
    // 自己的主页上删除的话题
    private TopicResponseData deleteTarget;

    public OthersWindow(Bundle params) {
        openId = params.getString("openId");

        othersInfoPresenter = new OthersInfoPresenter(this);
        otherTopicPresenter = new OtherTopicPresenter(this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));

        OthersInfoRequest request = new OthersInfoRequest();
        request.setOpenid(openId);
        request.setToken(UserSession.getInstance().getToken());
        othersInfoPresenter.fetchOthersInfo(request);
        loadingDialog.show();

        topicAdapter = new TopicAdapter(getContext(), topicList);
        rvTopicList.setAdapter(topicAdapter);
        rvTopicList.setHasFixedSize(false);
        rvTopicList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rvTopicList.addItemDecoration(new DividerItemDecoration(getContext()));
        topicAdapter.setOnItemClickListener(new TopicAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle params = new Bundle();
                // Only the topic id travels to the detail window, under the key "topicDetail".
                params.putSerializable("topicDetail", ((TopicResponseData) topicList.get(position)).getTid());
                openWindow(WindowCodes.topicDetailWindowId, params);
            }
        });
        // 自己的话题带删除按钮，和我的话题一样先确认再删除
        topicAdapter.setOnItemAdapterDeleteListener(new TopicAdapter.OnItemAdapterDeleteListener() {
            @Override
            public void onItemDelete(int position) {
                // Kept in a field because the delete success callback carries no position;
                // onDeleteSuccess removes this same object later.
                deleteTarget = (TopicResponseData) topicList.get(position);
                new TopicManagePresenter(OthersWindow.this).confirmDelete(getContext(), deleteTarget.getTid());
            }
        });
    }

    @Override
    public void onDeleteSuccess(TopicDeleteResponse response) {
        // Removes by equality, not by index, so positions that shifted since the tap don't matter;
        // if the item is already gone, the list is unchanged.
        topicList.remove(deleteTarget);
        topicAdapter.notifyDataSetChanged();
    }

    /**
     * Callback from an implemented interface that this window leaves empty.
     */
    @Override
    public void onTopicsLoaded(TopicListResponse response) {

    }

    private void requestTopics() {
        OtherTopicListRequest request = new OtherTopicListRequest();
        request.setPage(page);
        request.setUid(othersInfo.getUid());
        otherTopicPresenter.loadOtherTopics(request);
    }

    @Override
    public void onRequestTimeout() {
        super.onRequestTimeout();
        showToast(R.string.requestTimeout);
        // Dismissing here keeps the loading dialog from staying up after a request times out.
        loadingDialog.dismiss();
    }

    @Override
    public void onOtherTopicListLoaded(OtherTopicListResponse response) {
        loadingDialog.dismiss();
        // Appends rather than replacing, so earlier entries stay in the list.
        topicList.addAll(response.getData());
        // The title view is hidden and the list shown only for a non-empty result; an empty
        // response leaves both as the layout set them.
        if (response.getData().size() != 0) {
            tvOthersTopicTitle.setVisibility(View.GONE);
            rvTopicList.setVisibility(View.VISIBLE);
        }
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOthersInfoLoaded(OthersInfoResponse response) {
        othersInfo = response.getData();
        tvName.setText(othersInfo.getNickname());
        tvDescription.setText(othersInfo.getIntroduction());
        // DiskCacheStrategy.ALL caches both the downloaded avatar and its resized version on disk.
        Glide
                .with(getContext())
                .load(othersInfo.getAvatar_url())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imgIcon);
        requestTopics();
    }

    public void onBackClicked() {
        closeWindow(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_others;
    }
}
