/*
 * Deletes topics and loads a topic list for a topic-management view. For deletion, confirmDelete
 * is the entry point: it shows a confirm dialog, and only the confirm button builds a
 * TopicDeleteRequest from the session token and the topic id and then calls deleteTopic. Both
 * network methods go through the inherited execute. They call the view on 200 and toast the detail
 * on 110, and they ignore any other code, 2001 included.
 */
package cn.zenronex.presenter3;

import android.content.Context;

import cn.zenronex.R;
import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.topic.TopicManageContract;
import cn.zenronex.entity.TopicDeleteRequest;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListRequest;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.GsonHelper;
import cn.zenronex.view.MyDialog;

public class TopicManagePresenter extends BasePresenter {
    private TopicManageContract.TopicCallback view;
    public TopicManagePresenter(TopicManageContract.TopicCallback view) {
        super(view);
        this.view = view;
    }

    public void deleteTopic(TopicDeleteRequest request){
        // The request object is sent as it is, without encryption. confirmDelete fills in its
        // token and topic id before calling here, and a direct caller has to set them itself.
        execute(ApiClient.getTopicApi().deleteTopic(request), TopicDeleteResponse.class, new ResponseCallback<TopicDeleteResponse>() {
            @Override
            public void onSuccess(TopicDeleteResponse response) {
                // Unlike TopicActionPresenter.removeTopic, there is no 2001 branch, so that code
                // reaches the empty default.
                switch (response.getCode()) {
                    case 200:
                        view.onDeleteSuccess(response);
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
     * 先确认再删除话题（我的话题、话题详情和自己的主页共用）
     */
    public void confirmDelete(Context context, final int tid) {
        // tid is final so the anonymous confirm listener can capture it. The three strings passed
        // are the topic_delete, delete and cancel resources, read from the context that is given.
        DialogUtils.showConfirmDialog(context, context.getString(R.string.topic_delete),
                context.getString(R.string.delete), context.getString(R.string.cancel),
                new MyDialog.OnMyDialogClickListener() {
                    @Override
                    public void onDialogClick(MyDialog dialog) {
                        TopicDeleteRequest request = new TopicDeleteRequest();
                        // The token is read from UserSession when the confirm button is pressed,
                        // not when the dialog is built, so it reflects the session at confirm
                        // time.
                        request.setToken(UserSession.getInstance().getToken());
                        request.setTopic_id(tid);
                        deleteTopic(request);
                    }
                }, new MyDialog.OnMyDialogClickListener() {
                    // The cancel listener has an empty body, so cancelling sends no request and
                    // calls nothing on the view.
                    @Override
                    public void onDialogClick(MyDialog dialog) {

                    }
                });
    }

    public void loadTopicList(TopicListRequest request){
        String jsonParams = GsonHelper.getInstance().toEncryptedJson(request);
        // This uses getTopicList, a different API call from TopicListPresenter's getTopics, though
        // both parse into TopicListResponse and call a view method named onTopicsLoaded.
        execute(ApiClient.getTopicApi().getTopicList(jsonParams), TopicListResponse.class, new ResponseCallback<TopicListResponse>() {
            @Override
            public void onSuccess(TopicListResponse response) {
                switch (response.getCode()) {
                    case 200:
                        view.onTopicsLoaded(response);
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
