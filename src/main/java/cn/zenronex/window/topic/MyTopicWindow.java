/*
 * Lists the user's own topics with pull-to-refresh, load-more paging and deletion. The constructor
 * registers for the topic-deleted message, sets up the list and loads the current page. Every load
 * sends the token when there is one, along with the value of the page field. onTopicsLoaded
 * replaces the rows when page is 1 and appends otherwise, and deletions arrive either through
 * onDeleteSuccess or as a message.
 */
package cn.zenronex.window.topic;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.TopicAdapter;
import cn.zenronex.callback.topic.TopicManageContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListRequest;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.entity.TopicResponseData;
import cn.zenronex.presenter3.TopicManagePresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class MyTopicWindow extends BaseWindow implements TopicManageContract.TopicCallback, MessageRouter.MessageListener {


    private TopicAdapter adapter;
    LoadMoreRecyclerView recyclerView;
    private ArrayList<Object> topicList = new ArrayList<>();
    /**
     * The item picked for deletion, held until onDeleteSuccess removes it from the list.
     */
    private TopicResponseData deleteTarget;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The row last opened. It is used by onShow to refresh that row.
     */
    private int clickedPosition;
    private int page = 1;
    private boolean hasMoreData;
    private TopicManagePresenter presenter = new TopicManagePresenter(this);

    public MyTopicWindow() {
        // Registering for topicDeleted lets onMessage drop a topic when that code is posted.
        getNotifyManager().register(LegacyWindowCodes.topicDeleted, this);
        initViews();
        loadTopics();
    }

    private void initViews() {
        // Looked up directly because the injector binds only recyclerView.
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.layout_mytopic_refresh);
        adapter = new TopicAdapter(getContext(), topicList);
        adapter.setOnItemClickListener(new TopicAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("topicDetail", ((TopicResponseData) topicList.get(position)).getTid());
                openWindow(WindowCodes.topicDetailWindowId, bundle);
                // Stored after opening the detail so onShow can redraw this row when the window is
                // shown again.
                clickedPosition = position;
            }
        });
        adapter.setOnLogoItemClickListener(new TopicAdapter.OnLogoItemClickLinstener() {
            @Override
            public void onLogoItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("openId", ((TopicResponseData) topicList.get(position)).getOpenid());
                openWindow(WindowCodes.othersWindowId, bundle);
            }
        });
        adapter.setOnItemAdapterDeleteListener(new TopicAdapter.OnItemAdapterDeleteListener() {
            @Override
            public void onItemDelete(int position) {
                // Deletion needs confirmation. The item object is kept so onDeleteSuccess removes
                // it by identity. The position may shift while the request is pending.
                deleteTarget = (TopicResponseData) topicList.get(position);
                presenter.confirmDelete(getContext(), deleteTarget.getTid());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                // Example: at page 2, reaching the end asks for page 3, and onTopicsLoaded appends
                // it because page is not 1.
                page++;
                loadTopics();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onTopicsLoaded clear the list before adding, so the
                // reply replaces it.
                page = 1;
                String token = UserSession.getInstance().getToken();
                TopicListRequest request = new TopicListRequest();
                if (!TextUtils.isEmpty(token)) {
                    request.setToken(token);
                }
                request.setPage(page);
                presenter.loadTopicList(request);
            }
        });
    }

    private void loadTopics() {
        String token = UserSession.getInstance().getToken();
        TopicListRequest request = new TopicListRequest();
        // An empty token is left off the request rather than sent.
        if (!TextUtils.isEmpty(token)) {
            request.setToken(token);
        }
        request.setPage(page);
        presenter.loadTopicList(request);
    }

    @Override
    public void onMessage(Message message) {
        if (message.what == LegacyWindowCodes.topicDeleted) {
            // The sender's arg1 is passed straight to the adapter's removeTopic.
            adapter.removeTopic(message.arg1);
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
        }
    }

    @Override
    public void onDeleteSuccess(TopicDeleteResponse response) {
        // ArrayList.remove matches with equals and does nothing if the item is no longer in the
        // list.
        topicList.remove(deleteTarget);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicsLoaded(TopicListResponse response) {
        System.out.println(response.getData().toString());
        // Stops both the load-more and pull-to-refresh indicators, whichever one started the load.
        recyclerView.loadMoreComplete();
        refreshLayout.setRefreshing(false);
        // Page 1 means a first load or a refresh, so old rows are dropped; any later page is
        // appended.
        if (page == 1) {
            topicList.clear();
            hasMoreData = false;
        }
        topicList.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_mytopic;
    }

    @Override
    public void onShow() {
        // Redraws only the row last opened from this list; before any tap clickedPosition is 0, so
        // the first row is redrawn.
        adapter.notifyItemChanged(clickedPosition);
    }
}
