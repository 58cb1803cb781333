/*
 * Creates a task order for a payment view in one of two ways. publishTask and payForTask send the
 * same TaskPublishRequest type to the same createOrder call. They differ only in the class the
 * inherited execute parses the reply into, DataResponse or WechatPayResponse, and in which view
 * method receives it on 200. Both handle 110 with a toast and 2001 with onStart, and ignore other
 * codes.
 */
package cn.zenronex.task;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.task.TaskPayContract;
import cn.zenronex.entity.DataResponse;
import cn.zenronex.entity.TaskPublishRequest;
import cn.zenronex.entity.WechatPayResponse;
import cn.zenronex.presenter.BasePresenter;

/**
 * 发布任务
 */

public class TaskPublishPresenter extends BasePresenter {

    private TaskPayContract.TaskPayCallback view;

    public TaskPublishPresenter(TaskPayContract.TaskPayCallback view) {
        super(view);
        this.view = view;
    }

    public void publishTask(TaskPublishRequest request) {
        // The request object is sent as it is, without encryption, and the parsed DataResponse is
        // handed whole to onDataResponse.
        execute(ApiClient.getOrderApi().createOrder(request), DataResponse.class, new ResponseCallback<DataResponse>() {
            @Override
            public void onSuccess(DataResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onDataResponse(response);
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

    public void payForTask(TaskPublishRequest request) {
        // The caller picks this method over publishTask by which reply type and callback it needs,
        // since the request type and API call are identical.
        execute(ApiClient.getOrderApi().createOrder(request), WechatPayResponse.class, new ResponseCallback<WechatPayResponse>() {
            @Override
            public void onSuccess(WechatPayResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onWechatPayResponse(response);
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
