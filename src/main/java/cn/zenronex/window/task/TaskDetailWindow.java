/*
 * Read-only screen that fills five text views from one task passed in through the bundle; the back
 * image simply closes the window.
 */
package cn.zenronex.window.task;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.TaskResponseData;
import cn.zenronex.window.BaseWindow;

/**
 * 任务详情（只读），bundle 的 "taskDetail" 为任务大厅的一条任务
 */
public class TaskDetailWindow extends BaseWindow {
    TextView tvStatus;
    TextView tvMoney;
    TextView tvTime;
    TextView tvDestination;
    TextView tvContent;

    public TaskDetailWindow(Bundle bundle) {
        // The bundle must hold a TaskResponseData under "taskDetail"; the cast and every call
        // below assume it is present.
        TaskResponseData task = (TaskResponseData) bundle.getSerializable("taskDetail");
        tvStatus.setText(task.getOrder_status());
        // The fee is turned into a String so the number is shown as text; a bare int passed to
        // TextView.setText would be read as a resource id.
        tvMoney.setText(String.valueOf(task.getFee()));
        tvTime.setText(task.getCreated_at_desc());
        tvDestination.setText(task.getDestination());
        tvContent.setText(task.getDescription());
    }

    void onClick(View view) {
        closeWindow(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_task_detail;
    }
}
