/*
 * Loads a task list: the TaskRequest is serialized to encrypted JSON, sent through getOrderList
 * with the inherited execute, and the parsed TaskResponse is routed to the view by its code.
 */
package cn.zenronex.task;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.task.TaskDetailContract;
import cn.zenronex.entity.TaskRequest;
import cn.zenronex.entity.TaskResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 获取任务列表
 */

public class TaskListPresenter extends BasePresenter {

    private TaskDetailContract.TaskDetailCallback view;

    public TaskListPresenter(TaskDetailContract.TaskDetailCallback view) {
        super(view);
        this.view = view;
    }

    public void loadTasks(TaskRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getOrderApi().getOrderList(json), TaskResponse.class, new ResponseCallback<TaskResponse>() {
            @Override
            public void onSuccess(TaskResponse response) {
                // 200 passes the response to onTaskResponse, 2001 calls onStart each time, and 110
                // toasts the detail with no error callback. Other codes reach the empty default.
                switch (response.getCode()) {
                    case 200:
                        view.onTaskResponse(response);
                        break;
                    case 2001:
                        view.onStart();
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
