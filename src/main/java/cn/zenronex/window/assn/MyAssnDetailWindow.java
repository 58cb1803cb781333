/*
 * Home page of one association the user belongs to. The constructor reads aid and level, wires the
 * avatar and activity lists, and loads detail, members and activities through AssnManagePresenter;
 * each response fills its own views. An assnInfoChanged message reloads all three. Quitting asks
 * for confirmation first, then on success notifies refreshMyAssnId and closes. The management
 * entries open the member, examine, notice and publish windows with the aid.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.AssnActivityAdapter;
import cn.zenronex.adapter.AvatarAdapter;
import cn.zenronex.callback.assn.AssnPageContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.entity.AssnDetailRequest;
import cn.zenronex.entity.AssnDetailResponse;
import cn.zenronex.entity.AssnMemberListRequest;
import cn.zenronex.entity.AssnMemberListResponse;
import cn.zenronex.entity.AssnQuitRequest;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.MyAssnActivityRequest;
import cn.zenronex.presenter.assn.AssnManagePresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * 我的社团主页：信息、成员头像、活动、退出；社长和管理员（level大于0）还可以管理成员、审核、发布公告和活动
 */
public class MyAssnDetailWindow extends BaseWindow implements AssnPageContract.AssnPageCallback, MessageRouter.MessageListener {

    TextView tvTitle;
    CircleImageView imgAvatar;
    TextView tvAssnName;
    TextView tvDetail;
    TextView tvIntro;
    RecyclerView rvAvatar;
    RecyclerView rvActi;
    LinearLayout layoutManage;

    private ArrayList<String> avatars = new ArrayList<>();
    private ArrayList<AssnActivityResponse.AssnActivityResponseData> activities = new ArrayList<>();
    private AvatarAdapter avatarAdapter;
    private AssnActivityAdapter activityAdapter;
    private AssnManagePresenter presenter;
    private SweetAlertDialog progressDialog;
    /**
     * assnId and level come from the bundle; uid is set only by the detail response and stays 0
     * until it arrives.
     */
    private int assnId, level, uid;

    /**
     * A bundle without "level" gives 0. Level 1 or higher makes the management block visible; at 0
     * the block keeps the visibility from its layout.
     */
    public MyAssnDetailWindow(Bundle bundle) {
        assnId = bundle.getInt("aid");
        level = bundle.getInt("level");
        presenter = new AssnManagePresenter(this);
        progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        // Registered so that a publish in AssnActiPublishWindow, which dispatches assnInfoChanged,
        // refreshes this page; the registration is removed in onDetachedFromWindow.
        getNotifyManager().register(LegacyWindowCodes.assnInfoChanged, this);
        if (level > 0) {
            layoutManage.setVisibility(View.VISIBLE);
        }
        // Lists are wired before loadData so the adapters exist when the responses fill them.
        initLists();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_myassn_detail;
    }

    private void initLists() {
        avatarAdapter = new AvatarAdapter(getContext(), avatars);
        rvAvatar.setAdapter(avatarAdapter);
        // Horizontal, not reversed, row of member avatars.
        rvAvatar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        activityAdapter = new AssnActivityAdapter(getContext(), activities);
        activityAdapter.setOnItemClickListener(new AssnActivityAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("activity", activities.get(position));
                openWindow(WindowCodes.assnActiDetailWindowId, bundle);
            }
        });
        rvActi.setAdapter(activityAdapter);
        rvActi.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Without a token nothing loads and login opens instead. Detail and member requests carry the
     * token; the activity request carries only the aid and page 1.
     */
    private void loadData() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
            return;
        }
        AssnDetailRequest detailRequest = new AssnDetailRequest();
        detailRequest.setToken(token);
        detailRequest.setAssociation_id(assnId);
        presenter.loadDetail(detailRequest);

        AssnMemberListRequest memberRequest = new AssnMemberListRequest();
        memberRequest.setToken(token);
        memberRequest.setAssociation_id(assnId);
        memberRequest.setPage(1);
        presenter.loadMembers(memberRequest);

        MyAssnActivityRequest activityRequest = new MyAssnActivityRequest();
        activityRequest.setAssociation_id(assnId);
        activityRequest.setPage(1);
        presenter.loadMyActivities(activityRequest);
    }

    /**
     * Reached only after the confirm dialog; the progress dialog is shown after the request is
     * handed to the presenter, and onBaseResponse dismisses it.
     */
    private void quit() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            AssnQuitRequest request = new AssnQuitRequest();
            request.setToken(token);
            request.setAssociation_id(assnId);
            presenter.quit(request);
            progressDialog.show();
        }
    }

    void onViewClick(View view) {
        // Every branch gets a bundle with aid, even back, which ignores it; members also gets
        // level and uid, where uid is still 0 if the detail has not arrived.
        Bundle bundle = new Bundle();
        bundle.putInt("aid", assnId);
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.tv_quit:
                DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.ask_quit_assn), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // The confirm dialog is dismissed before quit so the progress dialog shows
                        // alone.
                        dismissDialog(dialog);
                        quit();
                    }
                });
                break;
            case R.id.tv_members:
                bundle.putInt("level", level);
                bundle.putInt("uid", uid);
                openWindow(WindowCodes.assnMemberWindowId, bundle);
                break;
            case R.id.tv_examine:
                openWindow(WindowCodes.assnExamineListWindowId, bundle);
                break;
            case R.id.tv_notice:
                openWindow(WindowCodes.assnNoticePublishWindowId, bundle);
                break;
            case R.id.tv_publish_acti:
                openWindow(WindowCodes.assnActiPublishWindowId, bundle);
                break;
        }
    }

    /**
     * The message content is ignored; any assnInfoChanged triggers a full reload, including the
     * token check.
     */
    @Override
    public void onMessage(Message msg) {
        loadData();
    }

    @Override
    public void onAssnDetailResponse(AssnDetailResponse assnDetailResponse) {
        // The name fills both the title bar and the header; tvDetail receives member count,
        // activity count and label, in that order, through assnlist_detail.
        AssnDetailResponse.AssnDetailResponseData data = assnDetailResponse.getData();
        uid = data.getUid();
        tvTitle.setText(data.getAname());
        tvAssnName.setText(data.getAname());
        tvIntro.setText(data.getIntroduction());
        tvDetail.setText(String.format(getResources().getString(R.string.assnlist_detail),
                data.getMember_number(), data.getActivity_count(), data.getLabel()));
        Glide.with(getContext())
                .load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .centerCrop().into(imgAvatar);
    }

    @Override
    public void onAssnMemberListResponse(AssnMemberListResponse assnMemberListResponse) {
        // Only avatar urls are kept, in response order; the list is replaced, not appended, and it
        // is the adapter's own instance.
        avatars.clear();
        for (AssnMemberListResponse.AssnMemberResponseData member : assnMemberListResponse.getData()) {
            avatars.add(member.getAvatar_url());
        }
        avatarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAssnActivityResponse(AssnActivityResponse assnActivityResponse) {
        // Same in-place replacement as avatars, which keeps the item-click position in step with
        // the adapter.
        activities.clear();
        activities.addAll(assnActivityResponse.getData());
        activityAdapter.notifyDataSetChanged();
    }

    /**
     * 退出成功：刷新我的社团列表并关闭
     */
    @Override
    public void onBaseResponse(BaseResponse baseResponse) {
        dismissDialog(progressDialog);
        showToast(R.string.quit_success);
        // refreshMyAssnId notifies whatever is registered for it before this window closes.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.refreshMyAssnId);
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
        // Unregisters by code only, once this view leaves the window, so the router stops calling
        // onMessage here.
        getNotifyManager().unregister(LegacyWindowCodes.assnInfoChanged);
        super.onDetachedFromWindow();
    }
}
