/*
 * Claims a task: claimTask sends its TaskClaimRequest to claimOrder through the inherited execute,
 * which parses the reply as a BaseResponse, and the reply's code picks the view callback.
 */
package cn.zenronex.task;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.task.TaskClaimContract;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.TaskClaimRequest;
import cn.zenronex.presenter.BasePresenter;

/**
 * 领取任务
 */

public class TaskClaimPresenter extends BasePresenter {

    private TaskClaimContract.TaskClaimCallback view;

    public TaskClaimPresenter(TaskClaimContract.TaskClaimCallback view) {
        super(view);
        this.view = view;
    }

    /**
     * Sends the request object directly to claimOrder. A successful claim is reported through
     * onTaskClaimed.
     */
    public void claimTask(TaskClaimRequest request) {
        execute(ApiClient.getOrderApi().claimOrder(request), BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Code 2001 calls onStart every time it arrives, with no once-only guard like the
                // one in MyTaskPresenter. Code 110 toasts the detail with no error callback, and
                // other codes are ignored.
                switch (baseResponse.getCode()) {
                    case 200:
                        view.onTaskClaimed(baseResponse);
                        break;
                    case 2001:
                        view.onStart();
                        break;
                    case 110:
                        view.showToast(baseResponse.getDetail());
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
