/*
 * Binds the task detail window's layout views to its fields and wires their clicks. inject looks
 * up each view by resource id through the finder, casts it to the field's type and assigns it. For
 * the back, share, claim, contact and claim-cancel views it also installs a listener that forwards
 * every click to the target's onButtonClick. reset nulls the same twenty fields, so it only undoes
 * what inject assigned. The text passed with each lookup names the field, and the handler where
 * there is one, that the lookup serves.
 */
package cn.zenronex.window.task;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.StateButton;

public class MyTaskDetailWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.task.MyTaskDetailWindow target, Object source) {
        View view;
        // Every lookup goes through findRequiredView, so each id must exist in the source's
        // layout. The cast that follows also needs the view at that id to be of the field's type;
        // otherwise a ClassCastException stops injection partway, leaving later fields unset.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = (ImageView) view;
        // The five clickable views share one handler on the target, and onButtonClick tells them
        // apart only by view id. Its switch cases must therefore match the ids bound here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onButtonClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
        target.imgShare = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onButtonClick(v);
            }
        });
        // From here on, views without "and method" in their description get only a field
        // assignment and no listener.
        view = finder.findRequiredView(source, R.id.task_detail_title, "field 'taskDetailTitle'");
        target.taskDetailTitle = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
        target.imgAvatar = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
        target.tvNickname = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_status_image, "field 'tvStatusImage'");
        target.tvStatusImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_status_content, "field 'tvStatusContent'");
        target.tvStatusContent = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_money_content, "field 'tvMoneyContent'");
        target.tvMoneyContent = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_time_content, "field 'tvTimeContent'");
        target.tvTimeContent = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_destination, "field 'tvDestination'");
        target.tvDestination = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) view;
        view = finder.findRequiredView(source, R.id.task_wait_status, "field 'taskWaitStatus'");
        target.taskWaitStatus = (ImageView) view;
        view = finder.findRequiredView(source, R.id.task_wait_going, "field 'taskWaitGoing'");
        target.taskWaitGoing = (ImageView) view;
        view = finder.findRequiredView(source, R.id.task_wait_pending, "field 'taskWaitPending'");
        target.taskWaitPending = (ImageView) view;
        view = finder.findRequiredView(source, R.id.task_wait_end, "field 'taskWaitEnd'");
        target.taskWaitEnd = (ImageView) view;
        // The claim button is cast to StateButton, so the layout must declare that custom view at
        // btn_claim.
        view = finder.findRequiredView(source, R.id.btn_claim, "field 'btnClaim' and method 'onClick'");
        target.btnClaim = (StateButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onButtonClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.task_sender_nickname, "field 'taskSenderNickname'");
        target.taskSenderNickname = (TextView) view;
        view = finder.findRequiredView(source, R.id.task_btn_contact, "field 'taskBtnContact' and method 'onClick'");
        target.taskBtnContact = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onButtonClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.task_status_linear, "field 'taskStatusLinear'");
        target.taskStatusLinear = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.btn_claim_cancel, "field 'btnClaimCancel' and method 'onClick'");
        // btnClaimCancel is bound as a plain TextView but still receives a click listener, so the
        // view type does not limit which views act as buttons.
        target.btnClaimCancel = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onButtonClick(v);
            }
        });
    }


    /**
     * Clears exactly the fields that inject set, in the same order. The click listeners stay
     * attached to their views, and each one still refers to the target it was created for.
     */
    public static void reset(cn.zenronex.window.task.MyTaskDetailWindow target) {
        target.imgBack = null;
        target.imgShare = null;
        target.taskDetailTitle = null;
        target.imgAvatar = null;
        target.tvNickname = null;
        target.tvStatusImage = null;
        target.tvStatusContent = null;
        target.tvMoneyContent = null;
        target.tvTimeContent = null;
        target.tvDestination = null;
        target.tvContent = null;
        target.taskWaitStatus = null;
        target.taskWaitGoing = null;
        target.taskWaitPending = null;
        target.taskWaitEnd = null;
        target.btnClaim = null;
        target.taskSenderNickname = null;
        target.taskBtnContact = null;
        target.taskStatusLinear = null;
        target.btnClaimCancel = null;
    }
}
