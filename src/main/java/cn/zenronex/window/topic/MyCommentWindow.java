/*
 * Lists the signed-in user's comments in a recycler view and opens the commented topic or the
 * commenter's profile on tap. The constructor builds the adapter over dataList, sets up the list
 * and sends one request for page 1. onCommentsLoaded then adds the reply to that same list and
 * notifies the adapter.
 */
package cn.zenronex.window.topic;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.MyCommentAdapter;
import cn.zenronex.callback.topic.CommentContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.MyCommentRequest;
import cn.zenronex.entity.MyCommentResponse;
import cn.zenronex.presenter3.MyCommentPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class MyCommentWindow extends BaseWindow implements CommentContract.CommentCallback {
    RecyclerView recyclerView;


    private MyCommentAdapter adapter;
    private int page = 1;
    /**
     * Shared with the adapter, so rows change only through this list followed by a notify call.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private MyCommentPresenter presenter = new MyCommentPresenter(this);
    public MyCommentWindow() {
        adapter = new MyCommentAdapter(getContext(),dataList);
        adapter.setOnItemClickListener(new MyCommentAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Only the topic's tid goes into the bundle, under the key topicDetail.
                bundle.putSerializable("topicDetail", ((MyCommentResponse.DataBean) dataList.get(position)).getTid());
                openWindow(WindowCodes.topicDetailWindowId,bundle);
            }
        });
        adapter.setOnLogoItemClickListener(new MyCommentAdapter.OnLogoItemClickLinstener() {
            @Override
            public void onLogoClick(int position) {
                // Opening another user's profile needs a token; without one the login window
                // opens.
                if(TextUtils.isEmpty(UserSession.getInstance().getToken())) {
                    openLoginWindow();
                } else {
                    Bundle bundle = new Bundle();
                    String openId = ((MyCommentResponse.DataBean)dataList.get(position)).getOpenid();
                    bundle.putString("openId", openId);
                    openWindow(WindowCodes.othersWindowId,bundle);
                }

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        MyCommentRequest request = new MyCommentRequest();
        // The token is set without an empty check, unlike the topic list request.
        request.setToken(UserSession.getInstance().getToken());
        request.setPage(page);
        presenter.loadMyComments(request);
    }

    public void onBackClicked() {
        closeWindow(true);
    }

    @Override
    public void onCommentsLoaded(MyCommentResponse response) {
        // Rows are added after whatever is already shown.
        dataList.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_mycomment;
    }
}
