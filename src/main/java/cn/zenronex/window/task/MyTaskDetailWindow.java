/*
 * Shows one task order in detail and lets the current user act on it according to its status and
 * whether they own it. The constructor reads the order id from the bundle and asks the info
 * presenter for the task. onTaskInfoResponse stores the result in taskData, and bindTaskInfo fills
 * the views, sets button labels through updateStatusUi and builds the share popup. Every click
 * arrives at onButtonClick, which dispatches by view id to claim, cancel, finish or complete the
 * task through the presenters. Each success callback dismisses the loading dialog, broadcasts
 * refresh codes to other windows and closes this one, so taskData must have loaded before most
 * actions can work.
 */
package cn.zenronex.window.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.callback.task.TaskActionContract;
import cn.zenronex.callback.task.TaskClaimContract;
import cn.zenronex.callback.task.TaskInfoContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.MyTaskResponseData;
import cn.zenronex.entity.TaskCancelRequest;
import cn.zenronex.entity.TaskClaimRequest;
import cn.zenronex.entity.TaskCompleteRequest;
import cn.zenronex.entity.TaskFinishRequest;
import cn.zenronex.entity.TaskInfoRequest;
import cn.zenronex.entity.TaskInfoResponse;
import cn.zenronex.entity.WebBean;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;
import cn.zenronex.task.TaskClaimPresenter;
import cn.zenronex.task.TaskInfoPresenter;
import cn.zenronex.task.TaskOperationPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.CryptoUtils;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.ShareUtils;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.MyDialog;
import cn.zenronex.view.StateButton;
import cn.zenronex.view.popup.InputPayPswPopup;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MyTaskDetailWindow extends BaseWindow implements
        TaskActionContract.TaskActionCallback,
        TaskClaimContract.TaskClaimCallback,
        TaskInfoContract.TaskInfoCallback,
        InputPayPswPopup.OnPasswordFinishListener{
    /**
     * Assigned by MyTaskDetailWindow$$ViewInjector.inject in the same package, which is why these
     * fields are not private.
     */
    ImageView imgBack;
    ImageView imgShare;
    RelativeLayout taskDetailTitle;

    CircleImageView imgAvatar;
    TextView tvNickname;
    ImageView tvStatusImage;
    TextView tvStatusContent;
    TextView tvMoneyContent;
    TextView tvTimeContent;
    TextView tvDestination;
    TextView tvContent;
    ImageView taskWaitStatus;
    ImageView taskWaitGoing;
    ImageView taskWaitPending;
    ImageView taskWaitEnd;
    StateButton btnClaim;
    TextView taskSenderNickname;
    Button taskBtnContact;
    LinearLayout taskStatusLinear;
    TextView btnClaimCancel;

    /**
     * Created on the first claim-button click while the status is finish, reused on later clicks,
     * and set back to null after completion succeeds.
     */
    private InputPayPswPopup payPopup;
    /**
     * Null until bindTaskInfo builds it, so the share button depends on the task info having
     * arrived.
     */
    private PopupWindow sharePopup;

    private TaskClaimPresenter claimPresenter;
    private TaskOperationPresenter actionPresenter;
    private TaskInfoPresenter infoPresenter;
    /**
     * One dialog shared by all requests: each request shows it, and each success callback and
     * hideLoading dismiss it.
     */
    private SweetAlertDialog loadingDialog;

    /**
     * Re-read from UserSession before each request rather than cached once, so a login made while
     * this window is open is picked up.
     */
    private String token;
    /**
     * Starts at -1, which the constructor treats as having no usable order.
     */
    private int orderId = -1;
    /**
     * Assigned only in onTaskInfoResponse and null before that.
     */
    private MyTaskResponseData taskData;
    /**
     * Holds the text entered in the pay popup; completeTask sends only the CryptoUtils.md5 result
     * of it.
     */
    private String payPassword;
    /**
     * Read once in the constructor and compared with the task's owner id to choose between the
     * owner's and the other user's actions.
     */
    private String currentUserId;

    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before the switch runs, so every item closes it. That
            // includes share_cancel, which reaches the default branch.
            sharePopup.dismiss();
            switch (v.getId()) {
                case R.id.tv_qq:
                    // All three share items send the same title resource, the task description and
                    // its share_url. The two webpage calls below differ only in their second
                    // argument: 0 for tv_wxf and 1 for tv_wxq.
                    ShareUtils.shareToQQ(getContext(), getResources().getString(R.string.share_task_title), taskData.getDescription(), taskData.getShare_url(), null);
                    break;
                case R.id.tv_wxf:
                    ShareUtils.shareWebpageToWeChat(getContext(), 0, getResources().getString(R.string.share_task_title), taskData.getDescription(), taskData.getShare_url(), null);
                    break;
                case R.id.tv_wxq:
                    ShareUtils.shareWebpageToWeChat(getContext(), 1, getResources().getString(R.string.share_task_title), taskData.getDescription(), taskData.getShare_url(), null);
                    break;
                case R.id.tv_report:
                    Bundle report = new Bundle();
                    // The report window receives the order id under the key "oid".
                    report.putInt("oid", orderId);
                    openWindow(WindowCodes.taskReportWindowId, report);
                    break;
                case R.id.tv_description:
                    WebBean webBean = new WebBean();
                    // The statement window is a web window whose WebBean is flagged for request
                    // and named taskStatement.
                    webBean.setRequest(true);
                    webBean.setTitle(getResources().getString(R.string.task_statement));
                    webBean.setName("taskStatement");
                    Bundle data = new Bundle();
                    data.putSerializable("webbean", webBean);
                    openWindow(WindowCodes.webWindowId, data);
                    break;
                default:
                    break;
            }
        }
    };

    public MyTaskDetailWindow(Bundle data) {
        cn.jiguang.analytics.android.api.JAnalyticsInterface.onPageStart(getContext(), getClass().getCanonicalName());
        // The bundle value is concatenated to text and then parsed, so it may be an Integer or a
        // numeric String. A null value becomes "null", and parseInt throws NumberFormatException
        // on it.
        orderId = Integer.parseInt("" + data.getSerializable("myTaskDetail"));
        // For -1 only a toast is shown: no presenters or dialog are created and no request is
        // sent.
        if (orderId == -1) {
            showToast(R.string.data_unable);
        } else {
            claimPresenter = new TaskClaimPresenter(this);
            actionPresenter = new TaskOperationPresenter(this);
            infoPresenter = new TaskInfoPresenter(this);
            loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));

            // Captured once here. Ownership checks throughout the window compare against this
            // copy.
            currentUserId = UserSession.getInstance().getUserId();

            // The dialog is shown before the request is sent, and onTaskInfoResponse dismisses it.
            loadingDialog.show();
            infoPresenter.loadTaskInfo(buildInfoRequest(orderId));
        }
    }

    /**
     * Changes the alpha of the whole hosting activity window; getContext() must be an Activity or
     * the cast fails. It is called with 0.7 when the share popup opens and with 1 when the popup
     * is dismissed.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    /**
     * Maps the four status strings onto button text, colours and the progress markers. Any other
     * status changes nothing except the time text. Example: for accepted, a non-owner sees the
     * claim-cancel link and a finish button, while the owner sees a greyed, disabled cancel
     * button.
     */
    private void updateStatusUi(String status) {
        tvTimeContent.setText(taskData.getCreated_at_desc());
        if (status.equals("new")) {
            // 未接单
            if (taskData.getOwner_id().equals(currentUserId)) {
                btnClaim.setText(R.string.cancel_task);
                // The owner of a new task sees no progress strip at all; a non-owner gets only the
                // first marker lit.
                taskStatusLinear.setVisibility(View.GONE);
            } else {
                btnClaim.setText(R.string.accpet_task);
                taskWaitStatus.setImageResource(R.mipmap.ic_light);
            }
            tvStatusContent.setText(R.string.task_state_new);
            tvStatusContent.setTextColor(getResources().getColor(R.color.task_status1_font_color_blue));
            tvStatusImage.setImageResource(R.mipmap.ic_task_status1);

            // Contact stays disabled while the task is new, and again once it is completed.
            taskBtnContact.setTextColor(getResources().getColor(R.color.white));
            taskBtnContact.setBackground( getResources().getDrawable(R.drawable.task_contact_btn_unselect));
            taskBtnContact.setEnabled(false);
        } else if (status.equals("finish")) {
            // 待确认
            if (taskData.getOwner_id().equals(currentUserId)) {
                btnClaim.setText(R.string.complete_task);
            } else {
                btnClaim.setText(R.string.task_state_finish);
                // A non-owner in the finish state has no action left, so the button is greyed and
                // disabled. The owner instead gets the complete action, which asks for the pay
                // password.
                btnClaim.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
                btnClaim.setTextColor(getResources().getColor(R.color.white));
                btnClaim.setEnabled(false);
            }
            // Markers light up cumulatively by status: new lights one, accepted two, finish three
            // and completed all four.
            taskWaitGoing.setImageResource(R.mipmap.ic_light);
            taskWaitStatus.setImageResource(R.mipmap.ic_light);
            taskWaitPending.setImageResource(R.mipmap.ic_light);

            tvStatusContent.setText(R.string.task_state_finish);
            tvStatusContent.setTextColor(getResources().getColor(R.color.task_status_finish_grey));
            tvStatusImage.setImageResource(R.mipmap.ic_task_status3);
        } else if (status.equals("accepted")) {
            // 派送中
            // 如果为代领取者
            if (!taskData.getOwner_id().equals(currentUserId)) {
                btnClaimCancel.setVisibility(View.VISIBLE);
                btnClaim.setText(R.string.finish_task);
            } else {
                btnClaim.setText(R.string.cancel_task);
                btnClaim.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
                btnClaim.setTextColor(getResources().getColor(R.color.white));
                btnClaim.setEnabled(false);
            }

            taskWaitGoing.setImageResource(R.mipmap.ic_light);
            taskWaitStatus.setImageResource(R.mipmap.ic_light);
            tvStatusContent.setText(R.string.task_state_going);
            tvStatusContent.setTextColor(getResources().getColor(R.color.task_status2_font_color_green));
            tvStatusImage.setImageResource(R.mipmap.ic_task_status2);
        } else if (status.equals("completed")) {
            // 已结束
            taskWaitGoing.setImageResource(R.mipmap.ic_light);
            taskWaitStatus.setImageResource(R.mipmap.ic_light);
            taskWaitPending.setImageResource(R.mipmap.ic_light);
            taskWaitEnd.setImageResource(R.mipmap.ic_light);

            btnClaim.setText(R.string.task_state_completed);
            btnClaim.setEnabled(false);
            btnClaim.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
            btnClaim.setTextColor(getResources().getColor(R.color.task_font_color_grey));
            tvStatusContent.setText(R.string.task_state_completed);
            tvStatusContent.setTextColor(getResources().getColor(R.color.task_status_finish_grey));
            tvStatusImage.setImageResource(R.mipmap.ic_task_status3);

            taskBtnContact.setTextColor(getResources().getColor(R.color.white));
            taskBtnContact.setBackground(getResources().getDrawable(R.drawable.task_contact_btn_unselect));
            taskBtnContact.setEnabled(false);
        }
    }

    private TaskInfoRequest buildInfoRequest(int orderId) {
        // Refreshes the shared token field as a side effect before copying it into the request.
        token = UserSession.getInstance().getToken();
        TaskInfoRequest request = new TaskInfoRequest();
        request.setOrder_id(orderId);
        request.setToken(token);
        return request;
    }

    /**
     * Claims the order by taskData's oid; the result arrives in onTaskClaimed.
     */
    private void claimTask(String token) {
        loadingDialog.show();
        TaskClaimRequest request = new TaskClaimRequest();
        request.setToken(token);
        request.setOrder_id(taskData.getOid());
        claimPresenter.claimTask(request);
    }

    private void bindTaskInfo() {
        // Courier id "0" selects the first branch, which shows the task's own avatar and nickname.
        // When a courier is set and the viewer owns the task, the courier's profile is shown
        // instead. Every other viewer sees the task's own profile.
        updateStatusUi(taskData.getStatus());
        if ("0".equals(taskData.getCourier_id())) {
            Glide.with(getContext()).load(taskData.getAvatar_url())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imgAvatar);
            tvNickname.setText(taskData.getNickname());
            taskSenderNickname.setText(getResources().getString(R.string.task_sender_nickname));
        } else if (TextUtils.equals(UserSession.getInstance().getUserId(), taskData.getOwner_id())) {
            Glide.with(getContext()).load(taskData.getCourier_avatar_url())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imgAvatar);
            tvNickname.setText(taskData.getCourier_nickname());
            taskSenderNickname.setText(getResources().getString(R.string.task_order_nickname));

        } else {
            Glide.with(getContext()).load(taskData.getAvatar_url())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgAvatar);
            tvNickname.setText(taskData.getNickname());
            taskSenderNickname.setText(getResources().getString(R.string.task_sender_nickname));
        }

        // The money text comes from a format resource filled with total_fee. The span colours
        // characters 0 to 3, because its end index of 4 is exclusive.
        SpannableStringBuilder msp = new SpannableStringBuilder(String.format(getResources().getString(R.string.format_task_money),
                String.valueOf(taskData.getTotal_fee())));
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.task_money_font_color_yellow)),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvMoneyContent.setText(msp);
        tvDestination.setText(taskData.getDestination().trim());
        tvContent.setText(taskData.getDescription().trim());
        // 收集时间轴各节点的时间
        if (!"0".equals(taskData.getCourier_id())) {
            MyTaskResponseData.TimeData times = taskData.getTime();
            if (!TextUtils.isEmpty(times.getNew_time())) {    // 待接单时间
                List<String> list = new ArrayList<>();
                String waitingTime = cn.zenronex.util.DateUtils.format(cn.zenronex.util.DateUtils.parse(times.getNew_time()), "MM-dd HH:mm");
                list.add(waitingTime);
                if (!TextUtils.isEmpty(times.getAccepted_time())) {   // 派送中时间
                    String goingTime = cn.zenronex.util.DateUtils.format(cn.zenronex.util.DateUtils.parse(times.getAccepted_time()), "MM-dd HH:mm");
                    list.add(goingTime);
                    if (!TextUtils.isEmpty(times.getFinish_time())) {   // 待确认时间
                        String pendingTime = cn.zenronex.util.DateUtils.format(cn.zenronex.util.DateUtils.parse(times.getFinish_time()), "MM-dd HH:mm");
                        list.add(pendingTime);
                        if (!TextUtils.isEmpty(times.getCompleted_time())) {   // 已完成时间
                            String endTime = cn.zenronex.util.DateUtils.format(cn.zenronex.util.DateUtils.parse(times.getCompleted_time()), "MM-dd HH:mm");
                            list.add(endTime);
                        }
                    }
                }
            }
        }

        // The share popup is inflated again on every bind, and all six of its items route to
        // shareClickListener.
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_share, null);
        popView.findViewById(R.id.tv_qq).setOnClickListener(shareClickListener);
        popView.findViewById(R.id.tv_wxf).setOnClickListener(shareClickListener);
        popView.findViewById(R.id.tv_wxq).setOnClickListener(shareClickListener);
        popView.findViewById(R.id.share_cancel).setOnClickListener(shareClickListener);
        popView.findViewById(R.id.tv_report).setOnClickListener(shareClickListener);
        popView.findViewById(R.id.tv_description).setOnClickListener(shareClickListener);

        sharePopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setTouchable(true);
        sharePopup.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        sharePopup.setBackgroundDrawable(new ColorDrawable());
        sharePopup.setAnimationStyle(R.style.popwin_anim_style);
        // Dismissal by any route restores the full window alpha that opening the popup lowered.
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Cancels the order by taskData's oid; the result arrives in onTaskCancelled.
     */
    private void cancelTask(String token) {
        loadingDialog.show();
        TaskCancelRequest request = new TaskCancelRequest();
        request.setToken(token);
        request.setOrder_id(taskData.getOid());
        actionPresenter.cancelTask(request);
    }

    private void callCourier(){
        // Dialling happens only after the phone permission is granted; denial, cancelling and
        // going to settings do nothing here.
        PermissionDialog.show(getContext(), new PermissionRequest.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String phone = taskData.getAlt_phone();
                // alt_phone must be non-blank even for the owner, who then dials the courier's
                // mobile number instead. A null courier number stops with a toast.
                if (TextUtils.isEmpty(phone.trim())) {
                    showToast(R.string.no_call_phone);
                } else {
                    if (taskData.getOwner_id().equals(currentUserId)) {
                        if (taskData.getCourier_mobile_no() == null) {
                            showToast(R.string.my_call_phone);
                            return;
                        }
                        phone = taskData.getCourier_mobile_no();
                    }
                    intent.setData(Uri.parse("tel:" + phone));
                    // If no activity accepts the dial intent, the exception is turned into a
                    // toast.
                    try {
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        showToast(R.string.unable_call);
                    }
                }
            }

            @Override
            public void onDenied(int[] deniedPermissions) {

            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onGoToSettings() {

            }
        }, new int[]{R.string.permission_dlg_phone});
    }

    private void confirmCancelTask() {
        // Without a token the login window opens and nothing is sent.
        token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            // A non-owner gets a second confirmation on top of the one that led here. The owner
            // cancels at once, because the new-state click already asked.
            if (!taskData.getOwner_id().equals(currentUserId)) {
                DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.hint_cancel_task),
                        getResources().getString(R.string.mydialog_confirm),
                        getResources().getString(R.string.mydialog_cancel),
                        new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog dialog) {
                                cancelTask(token);
                            }
                        }, new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog dialog) {
                            }
                        });
            } else {
                cancelTask(token);
            }
        }
    }

    /**
     * Reached when a non-owner presses the main button in the accepted state. Without a token it
     * opens login instead.
     */
    private void finishTask() {
        token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            loadingDialog.show();
            TaskFinishRequest request = new TaskFinishRequest();
            request.setToken(token);
            request.setOrder_id(taskData.getOid());
            actionPresenter.finishTask(request);
        }
    }

    /**
     * Runs after the popup reports a six-character password. Only the CryptoUtils.md5 result of
     * the password is placed in the request.
     */
    private void completeTask() {
        token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            loadingDialog.show();
            TaskCompleteRequest request = new TaskCompleteRequest();
            request.setToken(token);
            request.setOrder_id(taskData.getOid());
            request.setPay_password(CryptoUtils.md5(payPassword));
            actionPresenter.completeTask(request);
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * The single target for every click the injector binds; dispatch is by view id.
     */
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.img_share:
                // The popup anchors at the bottom of this window, and the activity dims to 0.7
                // alpha until dismissal restores it.
                sharePopup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(0.7f);
                break;
            case R.id.task_btn_contact:
                callCourier();
                break;
            // The claim-cancel link first asks with its own dialog, then confirmCancelTask may ask
            // again for non-owners.
            case R.id.btn_claim_cancel:
                DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.cancel_task_tips_msg),
                        getResources().getString(R.string.mydialog_confirm),
                        getResources().getString(R.string.mydialog_cancel),
                        new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog dialog) {
                                confirmCancelTask();
                            }
                        }, new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog dialog) {
                            }
                        });
                break;
            case R.id.btn_claim:
                // Clicks are ignored until the task info has loaded.
                if (taskData != null) {
                    String status = taskData.getStatus();
                    if ("new".equals(status)) {
                        if (taskData.getOwner_id().equals(currentUserId)) {
                            DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.cancel_task_tips),
                                    getResources().getString(R.string.mydialog_confirm),
                                    getResources().getString(R.string.mydialog_cancel),
                                    new MyDialog.OnMyDialogClickListener() {
                                        @Override
                                        public void onDialogClick(MyDialog dialog) {
                                            confirmCancelTask();
                                        }
                                    }, new MyDialog.OnMyDialogClickListener() {
                                        @Override
                                        public void onDialogClick(MyDialog dialog) {
                                        }
                                    });

                        } else {
                            // An auth status of 0 shows the go_auth toast and opens the
                            // certification window, and 2 only shows the authing toast. A status
                            // of 1 asks for confirmation and then claims with a freshly read
                            // token; any other value does nothing.
                            int authStatus = UserSession.getInstance().getAuthStatus();
                            if (authStatus == 0) {
                                showToast(R.string.go_auth);
                                openWindow(WindowCodes.certificationWindowId);
                            } else if (authStatus == 2) {
                                showToast(R.string.authing);
                            } else if (authStatus == 1) {
                                DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.hint_claim_task),
                                        getResources().getString(R.string.mydialog_confirm),
                                        getResources().getString(R.string.mydialog_cancel),
                                        new MyDialog.OnMyDialogClickListener() {
                                            @Override
                                            public void onDialogClick(MyDialog dialog) {
                                                token = UserSession.getInstance().getToken();
                                                claimTask(token);
                                            }
                                        }, new MyDialog.OnMyDialogClickListener() {
                                            @Override
                                            public void onDialogClick(MyDialog dialog) {
                                            }
                                        });

                            }
                        }
                    } else if (status.equals("accepted")) {
                        /* 完成任务（派送中）*/
                        finishTask();
                    } else if (status.equals("finish")) {
                        /* 完成任务（待确认）*/
                        if (payPopup == null) {
                            payPopup = new InputPayPswPopup((Activity) getContext(), this);
                        }
                        payPopup.showPopupWindow();
                    }
                }
                break;
        }
    }

    @Override
    public void onTaskCancelled(BaseResponse response) {
        loadingDialog.dismiss();
        // After a cancel, the owner, courier and general task lists are all told to refresh before
        // the window closes.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskOwnerRefreshId);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskCourierRefreshId);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskRefreshId);

        showToast(R.string.task_cancel_success);
        closeWindow(true);
    }

    @Override
    public void onTaskInfoResponse(TaskInfoResponse response) {
        // Share is revealed only for tasks still in the new state. The status is read from the
        // response itself, before taskData is assigned.
        if (response.getData().getStatus().equals("new")) {
            imgShare.setVisibility(View.VISIBLE);
        }
        loadingDialog.dismiss();
        taskData = response.getData();
        bindTaskInfo();
    }

    @Override
    public void onPasswordFinish(String password) {
        payPassword = password;
        // Only a six-character entry triggers completion; any other length is stored but nothing
        // is sent.
        if (payPassword.length() == 6) {
            completeTask();
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onTaskFinished(BaseResponse response) {
        loadingDialog.dismiss();
        // After a finish, only the owner and courier lists are told to refresh; the general task
        // list is not.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskOwnerRefreshId);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskCourierRefreshId);
        showToast(R.string.task_finish_success);
        closeWindow(true);
    }

    @Override
    public void onTaskCompleted(BaseResponse response) {
        loadingDialog.dismiss();
        // The popup is dismissed and dropped so that the next finish-state click builds a new one.
        // walletInfoChanged is dispatched alongside the owner refresh.
        payPopup.dismissPopupWindow();
        payPopup = null;
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskOwnerRefreshId);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.walletInfoChanged);
        showToast(R.string.task_complete_success);
        closeWindow(true);
    }

    @Override
    public void onTaskClaimed(BaseResponse response) {
        loadingDialog.dismiss();
        // After a claim, the courier and general task lists are refreshed. The window then closes
        // before the my-task window is opened.
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskCourierRefreshId);
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.taskRefreshId);
        showToast(R.string.accpet_task_success);
        closeWindow(true);
        openWindow(WindowCodes.myTaskWindowId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_mytask_detail;
    }
}
