/*
 * Performs three operations on a task: cancelling through cancelOrder, completing through
 * confirmFinishWork and finishing through finishWork. The OrderApi is fetched once in the
 * constructor and shared by all three methods. Each method passes its request object to the API,
 * lets the inherited execute parse a BaseResponse, and switches on its code. The dispatch is the
 * same in each: 200 goes to an operation-specific view callback, 2001 calls onStart, 110 toasts
 * the detail, and other codes are ignored.
 */
package cn.zenronex.task;

import cn.zenronex.api.ApiClient;
import cn.zenronex.api.OrderApi;
import cn.zenronex.callback.task.TaskActionContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.TaskCancelRequest;
import cn.zenronex.entity.TaskCompleteRequest;
import cn.zenronex.entity.TaskFinishRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 任务操作（取消、确认完成、完成）
 */

public class TaskOperationPresenter extends BasePresenter {

    private TaskActionContract.TaskActionCallback view;
    /**
     * Set once in the constructor from ApiClient.getOrderApi and never reassigned, so all three
     * operations use that one instance instead of looking it up on each call.
     */
    private OrderApi api;

    public TaskOperationPresenter(TaskActionContract.TaskActionCallback view) {
        super(view);
        this.view = view;
        api = ApiClient.getOrderApi();
    }

    /**
     * Success reaches the view through onTaskCancelled, separate from the completed and finished
     * callbacks, so the view can tell the three outcomes apart.
     */
    public void cancelTask(TaskCancelRequest request){
        execute(api.cancelOrder(request), BaseResponse.class,new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onTaskCancelled(response);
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

    /**
     * Sends to confirmFinishWork while finishTask uses finishWork, so choosing between these two
     * methods decides which server operation runs.
     */
    public void completeTask(TaskCompleteRequest request) {
        execute(api.confirmFinishWork(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onTaskCompleted(response);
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

    /**
     * Success is reported through onTaskFinished, while completeTask reports through
     * onTaskCompleted. All three operations send the request object itself rather than encrypted
     * JSON.
     */
    public void finishTask(TaskFinishRequest request) {
        execute(api.finishWork(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onTaskFinished(response);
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
