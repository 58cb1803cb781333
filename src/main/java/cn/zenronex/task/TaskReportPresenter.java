/*
 * Submits a task report: reportTask sends its TaskReportRequest to reportAccusation through the
 * inherited execute and routes the parsed BaseResponse by its code.
 */
package cn.zenronex.task;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.task.TaskSubmitContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.TaskReportRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 任务举报
 */

public class TaskReportPresenter extends BasePresenter {

    private TaskSubmitContract.TaskSubmitCallback view;

    public TaskReportPresenter(TaskSubmitContract.TaskSubmitCallback view) {
        super(view);
        this.view = view;
    }

    public void reportTask(TaskReportRequest request) {
        execute(ApiClient.getOrderApi().reportAccusation(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // 200 hands the response to onBaseResponse, 110 toasts its detail, and 2001 calls
                // onStart. Any other code produces no callback.
                switch (response.getCode()) {
                    case 200:
                        view.onBaseResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        break;
                    case 2001:
                        view.onStart();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
