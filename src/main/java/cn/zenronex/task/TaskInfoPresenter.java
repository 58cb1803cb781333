/*
 * Loads one task's details: the TaskInfoRequest is serialized to encrypted JSON, sent through
 * getOrderByToken with the inherited execute, and the parsed TaskInfoResponse is routed by its
 * code.
 */
package cn.zenronex.task;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.task.TaskInfoContract;
import cn.zenronex.entity.TaskInfoRequest;
import cn.zenronex.entity.TaskInfoResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 获取任务详情
 */

public class TaskInfoPresenter extends BasePresenter {

    private TaskInfoContract.TaskInfoCallback view = null;

    public TaskInfoPresenter(TaskInfoContract.TaskInfoCallback view) {
        super(view);
        this.view = view;
    }

    public void loadTaskInfo(TaskInfoRequest request) {
        String json = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getOrderApi().getOrderByToken(json), TaskInfoResponse.class, new ResponseCallback<TaskInfoResponse>() {
            @Override
            public void onSuccess(TaskInfoResponse response) {
                // 200 passes the whole response to onTaskInfoResponse, 2001 calls onStart, and 110
                // toasts the detail without an error callback. Any other code leaves the view with
                // no callback.
                switch (response.getCode()) {
                    case 200:
                        view.onTaskInfoResponse(response);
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
