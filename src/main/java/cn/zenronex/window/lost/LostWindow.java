/*
 * Shows a paged list of lost and found posts with pull-to-refresh and load-more, backed by
 * LostPresenter. loadData requests the current page; onLostResponse replaces or extends lostData
 * and moves page forward. Item clicks open an image preview, a share popup, the dialer or a delete
 * confirmation. The selected and deleteTarget fields carry the tapped post to the popup listener
 * and to the delete response. A lostCreated message from LostCreateWindow reloads the list from
 * page 1.
 */
package cn.zenronex.window.lost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.zenronex.R;
import cn.zenronex.adapter.LostAdapter;
import cn.zenronex.callback.lost.LostListContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.LostDeleteRequest;
import cn.zenronex.entity.LostDeleteResponse;
import cn.zenronex.entity.LostRequest;
import cn.zenronex.entity.LostResponse;
import cn.zenronex.entity.LostResponseData;
import cn.zenronex.presenter.lost.LostPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.ShareUtils;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.MyDialog;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import java.util.ArrayList;

public class LostWindow extends BaseWindow implements View.OnClickListener, LostAdapter.OnItemClickListener, LostListContract.LostListCallback, MessageRouter.MessageListener {


    LoadMoreRecyclerView rvLost;
    SwipeRefreshLayout srlLost;

    private LostPresenter presenter;
    /**
     * The next page to request. Reset to 1 on refresh or after a new post, and advanced only when
     * a response holds data.
     */
    private int page = 1;
    private LostAdapter adapter;
    private ArrayList<LostResponseData> lostData = new ArrayList<>();

    /**
     * The last tapped post, which the share listener reads once the popup is open.
     */
    private LostResponseData selected;
    /**
     * Kept apart from selected so a later tap does not change which post is removed when the
     * delete response arrives.
     */
    private LostResponseData deleteTarget;
    private PopupWindow sharePopup;

    public LostWindow() {
        JAnalyticsInterface.onPageStart(getContext(), getClass().getCanonicalName());
        presenter = new LostPresenter(this);
        // Registered before the first load so a post created while this window exists triggers a
        // reload.
        getNotifyManager().register(LegacyWindowCodes.lostCreated, this);

        // initView must run before loadData, which uses srlLost.
        initView();
        loadData();
    }

    /**
     * Changes the alpha of the whole activity window: 0.7 dims it behind the share popup, and the
     * popup's dismiss listener sets it back to 1.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }


    /**
     * outPosition picks the post and inPosition the image to open first. "net" marks the images as
     * remote.
     */
    private void openImagePreview(int outPosition, int inPosition) {
        Bundle bundle = new Bundle();
        ArrayList<String> imgs = new ArrayList<>();
        // Copies the images of the post at outPosition into a fresh list for the preview bundle.
        imgs.addAll(lostData.get(outPosition).getImgs());
        bundle.putStringArrayList("uri", imgs);
        bundle.putInt("position", inPosition);
        bundle.putString("type", "net");
        openWindow(WindowCodes.picBrowserWindowId, bundle);
    }

    private void initView() {
        adapter = new LostAdapter(lostData);
        adapter.setOnItemClickListener(this);
        rvLost.setAdapter(adapter);
        rvLost.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

        // Load-more requests whatever page currently holds; onLostResponse has already advanced it
        // past the last page that returned data.
        rvLost.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });

        srlLost.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1, and onLostResponse then clears the old items
                // before adding the new ones.
                page = 1;
                loadData();
            }
        });

        View popContent = LayoutInflater.from(getContext()).inflate(R.layout.pop_share, null);

        popContent.findViewById(R.id.tv_qq).setOnClickListener(shareClickListener);
        popContent.findViewById(R.id.tv_wxf).setOnClickListener(shareClickListener);
        popContent.findViewById(R.id.tv_wxq).setOnClickListener(shareClickListener);
        popContent.findViewById(R.id.share_cancel).setOnClickListener(shareClickListener);

        // The ll_other section of the shared popup layout is hidden here.
        popContent.findViewById(R.id.ll_other).setVisibility(GONE);
        sharePopup = new PopupWindow(popContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setTouchable(true);
        sharePopup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        sharePopup.setBackgroundDrawable(new ColorDrawable());
        sharePopup.setAnimationStyle(R.style.popwin_anim_style);

        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });
    }

    /**
     * Declared after initView but created by a field initializer, which runs before the
     * constructor body, so initView already sees it.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dismisses the popup for every button, so cancel needs nothing more.
            sharePopup.dismiss();
            switch (view.getId()) {
                case R.id.tv_wxf:
                    // The two WeChat targets differ only in the integer passed to ShareUtils. All
                    // three share the tapped post's content and URL.
                    ShareUtils.shareWebpageToWeChat(getContext(), 0, getResources().getString(R.string.lost), selected.getContent(), selected.getUrl(), null);
                    break;
                case R.id.tv_wxq:
                    ShareUtils.shareWebpageToWeChat(getContext(), 1, getResources().getString(R.string.lost), selected.getContent(), selected.getUrl(), null);
                    break;
                case R.id.tv_qq:
                    ShareUtils.shareToQQ(getContext(), getResources().getString(R.string.lost), selected.getContent(), selected.getUrl(), null);
                    break;
                case R.id.share_cancel:
                    sharePopup.dismiss();
                    break;
            }
        }
    };

    private void loadData() {
        String token = UserSession.getInstance().getToken();
        LostRequest request = new LostRequest();
        if (!TextUtils.isEmpty(token)) {
            request.setToken(token);
        }

        // The spinner is turned off again in hideLoading, showLoading or onLostResponse.
        srlLost.setRefreshing(true);
        request.setPage(page);
        presenter.loadLost(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.img_publish:
                onPublish();
                break;
        }
    }

    private void onPublish() {
        String token = UserSession.getInstance().getToken();
        // Without a token the user is sent to log in; otherwise the create window opens.
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            openWindow(WindowCodes.lostCreateEnabledWindowId);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        srlLost.setRefreshing(false);

    }

    @Override
    public void onMessage(Message message) {
        if (message.what == LegacyWindowCodes.lostCreated) {
            // A new post must appear at the top, so the list is reloaded from the first page.
            page = 1;
            loadData();
        }
    }

    @Override
    public void onItemClick(View view, final int position) {
        // selected is set before the switch, so the share popup and the contact button act on this
        // row.
        selected = lostData.get(position);
        switch (view.getId()) {
            case R.id.img_photo1:
                openImagePreview(position, 0);
                break;
            case R.id.img_photo2:
                openImagePreview(position, 1);
                break;
            case R.id.img_photo3:
                openImagePreview(position, 2);
                break;
            case R.id.tv_share:
                sharePopup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(0.7f);
                break;
            case R.id.tv_contact:
                // ACTION_DIAL opens the dialer with the post's number filled in and places no
                // call.
                Intent phoneIntent = new Intent(
                        Intent.ACTION_DIAL, Uri.parse("tel:" + selected.getMobile()));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(phoneIntent);

                break;
            case R.id.tv_delete:
                DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.hint_delete_message), getResources().getString(R.string.mydialog_confirm), getResources().getString(R.string.mydialog_cancel), new MyDialog.OnMyDialogClickListener() {
                    @Override
                    public void onDialogClick(MyDialog myDialog) {

                        // The item is removed from the list, and the adapter refreshed, in
                        // onLostDeleteResponse once the server has deleted it.
                        deleteTarget = selected;
                        LostDeleteRequest request = new LostDeleteRequest();
                        request.setToken(UserSession.getInstance().getToken());
                        request.setLoss_id(deleteTarget.getLoss_id());
                        presenter.deleteLost(request);
                    }
                }, new MyDialog.OnMyDialogClickListener() {
                    @Override
                    public void onDialogClick(MyDialog myDialog) {

                    }
                });
                break;
        }
    }

    @Override
    public void onLostDeleteResponse(LostDeleteResponse response) {
        // Removes the post captured at confirm time, matched by object equality in the list.
        lostData.remove(deleteTarget);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onLostResponse(LostResponse response) {

        srlLost.setRefreshing(false);

        if (page == 1) {
            lostData.clear();
        }

        if (response.getData().size() > 0)
            page++;

        lostData.addAll(response.getData());
        adapter.notifyDataSetChanged();
        // Lets the recycler view fire onLoadMore again.
        rvLost.loadMoreComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_lost;
    }

    @Override
    public void showLoading() {
        srlLost.setRefreshing(false);
    }
}
