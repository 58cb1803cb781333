/*
 * Loads two task lists for one task-list view, one through getMyWork and one through getMyOrder.
 * Both methods serialize their TokenPageRequest to encrypted JSON, hand the call to the inherited
 * execute, and switch on the code of the parsed MyTaskResponse. They share the loginPrompted flag.
 * A 2001 from either call goes through notifyLoginRequired, so onStart runs at most once for the
 * life of a presenter instance.
 */
package cn.zenronex.task;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.task.TaskListContract;
import cn.zenronex.entity.MyTaskResponse;
import cn.zenronex.entity.TokenPageRequest;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 获取接单、发单的列表
 */

public class MyTaskPresenter extends BasePresenter {

    private TaskListContract.TaskListCallback view;
    /**
     * Starts false and is only ever set to true. Nothing in this class resets it, so a new
     * presenter instance is the only way for onStart to fire again.
     */
    private boolean loginPrompted = false;

    public MyTaskPresenter(TaskListContract.TaskListCallback view) {
        super(view);
        this.view = view;
    }

    // 只通知一次
    private void notifyLoginRequired() {
        // Example: loadMyTasks gets 2001, so onStart runs and the flag becomes true. A later 2001
        // from loadPublishedTasks, or from loadMyTasks again, then passes through without calling
        // the view.
        if (!loginPrompted) {
            view.onStart();
            loginPrompted = true;
        }
    }

    public void loadMyTasks(TokenPageRequest request) {
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getOrderApi().getMyWork(jsonParams), MyTaskResponse.class, new ResponseCallback<MyTaskResponse>() {
            @Override
            public void onSuccess(MyTaskResponse response) {
                // The flag affects only 2001. Code 200 reaches onMyTaskResponse and 110 reaches
                // the toast on every reply, and other codes are ignored.
                switch (response.getCode()) {
                    case 200:
                        view.onMyTaskResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        break;
                    case 2001:
                        notifyLoginRequired();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shares the login flag with loadMyTasks. Success goes to onPublishedTaskResponse rather than
     * onMyTaskResponse.
     */
    public void loadPublishedTasks(TokenPageRequest request) {
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getOrderApi().getMyOrder(jsonParams), MyTaskResponse.class, new ResponseCallback<MyTaskResponse>() {
            @Override
            public void onSuccess(MyTaskResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onPublishedTaskResponse(response);
                        break;
                    case 110:
                        view.showToast(response.getDetail());
                        break;
                    case 2001:
                        notifyLoginRequired();
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
