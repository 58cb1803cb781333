/*
 * Shows the user's tasks in two tabs, received tasks and published tasks, each a paged list with
 * pull-to-refresh and load-more. Each tab keeps its own page counter, data list, adapter and
 * views. loadTasks builds a token-and-page request for the presenter, whose callbacks
 * onMyTaskResponse and onPublishedTaskResponse replace the rows when the page is 1 and append them
 * otherwise. Login-success and per-tab refresh messages trigger reloads, and without a session
 * token the login window is opened once instead of loading.
 */
package cn.zenronex.window.task;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zenronex.R;
import cn.zenronex.adapter.MyTaskAdapter;
import cn.zenronex.callback.task.TaskListContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.MyTaskResponse;
import cn.zenronex.entity.MyTaskResponseData;
import cn.zenronex.entity.TokenPageRequest;
import cn.zenronex.task.MyTaskPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class MyTaskWindow extends BaseWindow implements TaskListContract.TaskListCallback, MessageRouter.MessageListener {


    @Override
    protected int getLayoutId() {
        return R.layout.window_mytask;
    }

    TabLayout tabLayout;

    ViewPager viewPager;

    /**
     * Field initializers run after the superclass constructor, so getContext() must already return
     * a usable context here. The array also fixes the tab count and order: index 0 is received
     * tasks and index 1 is published tasks.
     */
    private String tabTitles[] = new String[]{
            getContext().getResources().getString(R.string.mytask_receive),
            getContext().getResources().getString(R.string.mytask_send)
    };

    /**
     * Index 0 holds the received-tasks page and index 1 the published page; the pager adapter
     * hands out these same views rather than inflating new ones.
     */
    private View pageViews[] = new View[2];

    /**
     * Page counters start at 1, and a value of 1 tells the response handlers to clear the list
     * before adding rows, while anything higher appends. Load-more raises a counter by one;
     * refresh gestures and refresh messages reset it to 1.
     */
    private int receivePage = 1;
    private int sendPage = 1;
    private ArrayList<MyTaskResponseData> receiveData = new ArrayList<>();
    private ArrayList<MyTaskResponseData> sendData = new ArrayList<>();
    private View receiveHintView;
    private View sendHintView;
    private MyTaskAdapter receiveAdapter;
    private MyTaskAdapter sendAdapter;
    private LoadMoreRecyclerView receiveList;
    private LoadMoreRecyclerView sendList;
    private SwipeRefreshLayout receiveRefresh;
    private SwipeRefreshLayout sendRefresh;
    private boolean receiveLoaded = true;
    private boolean sendLoaded = true;
    /**
     * Set once the login window has been opened for a missing token, so later loads without a
     * token don't open it again; nothing in this class resets it.
     */
    private boolean tokenRequested = false;

    /**
     * The presenter receives this window as its TaskListCallback, so its results come back through
     * onMyTaskResponse and onPublishedTaskResponse.
     */
    private MyTaskPresenter presenter = new MyTaskPresenter(this);

    public MyTaskWindow() {
        // Subscribes to login success and the two per-tab refresh codes, all handled in onMessage.
        getNotifyManager().register(LegacyWindowCodes.loginSuccess, this);
        getNotifyManager().register(LegacyWindowCodes.taskCourierRefreshId, this);
        getNotifyManager().register(LegacyWindowCodes.taskOwnerRefreshId, this);
        // initTabs runs before the loads so that the lists, adapters and refresh views touched by
        // the response callbacks already exist.
        initTabs();
        loadTasks(true);
        loadTasks(false);
    }

    /**
     * Passing true selects the received-tasks page counter and presenter call; false selects the
     * published ones. For example, with receivePage at 3 and a token present, page 3 is sent to
     * loadMyTasks.
     */
    private void loadTasks(boolean receive) {
        String sessionToken = UserSession.getInstance().getToken();
        // Without a token nothing is requested; both constructor calls land here, but only the
        // first one opens the login window.
        if (TextUtils.isEmpty(sessionToken)) {
            // Prompt only once while no token is available
            if (!tokenRequested) {
                openLoginWindow();
                tokenRequested = true;
            }
            return;
        }
        TokenPageRequest request = new TokenPageRequest();
        request.setPage(receive ? receivePage : sendPage);
        request.setToken(sessionToken);
        if (receive) {
            presenter.loadMyTasks(request);
        } else {
            presenter.loadPublishedTasks(request);
        }
    }

    private void openTaskDetail(int taskId) {
        Bundle bundle = new Bundle();
        // The id is stored as a boxed Integer under the key "myTaskDetail", which the detail
        // window has to read with the same key.
        bundle.putSerializable("myTaskDetail", taskId);
        openWindow(WindowCodes.myTaskDetailWindowId, bundle);
    }

    private void initTabs() {
        initReceivePage();
        initSendPage();

        // The adapter serves the two prebuilt page views. instantiateItem attaches the stored view
        // and returns it as the page key, isViewFromObject compares by identity, and destroyItem
        // only detaches the view, so each page keeps its list state while off screen.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews[position]);
                return pageViews[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(pageViews[position]);
            }

            @Override
            public boolean isViewFromObject(View v, Object obj) {
                return v == obj;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // setupWithViewPager creates one tab per page using getPageTitle, so tabTitles supplies
        // the labels.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void initReceivePage() {
        pageViews[0] = LayoutInflater.from(getContext()).inflate(R.layout.layout_mytask, null);
        receiveHintView = pageViews[0].findViewById(R.id.layout_mytaskhint);
        receiveRefresh = (SwipeRefreshLayout) pageViews[0].findViewById(R.id.layout_mytask_refresh);
        // The empty-state button broadcasts goTaskHome and then closes this window with false.
        pageViews[0].findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNotifyManager().dispatchEmpty(LegacyWindowCodes.goTaskHome);
                MyTaskWindow.this.closeWindow(false);
            }
        });

        receiveAdapter = new MyTaskAdapter(getContext(), receiveData);
        receiveAdapter.setOnItemClickListener(new MyTaskAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes receiveData directly, which is the same list the adapter
                // was built with.
                MyTaskResponseData data = receiveData.get(position);
                openTaskDetail(data.getOid());
            }
        });
        receiveList = (LoadMoreRecyclerView) pageViews[0].findViewById(R.id.loadmoreview);
        receiveList.setAdapter(receiveAdapter);
        receiveList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // Each load-more advances the page before calling loadTasks, so the response appends
        // because the page is above 1.
        receiveList.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                receivePage++;
                loadTasks(true);
            }
        });

        // A refresh resets to page 1 and calls the presenter directly, so the response handler
        // clears the list before adding rows.
        receiveRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                receivePage = 1;
                TokenPageRequest request = new TokenPageRequest();
                request.setPage(receivePage);
                request.setToken(UserSession.getInstance().getToken());
                presenter.loadMyTasks(request);
            }
        });
    }

    private void initSendPage() {
        // The published page uses its own layout and ids, but its list shares the id loadmoreview,
        // which is looked up within this page's view.
        pageViews[1] = LayoutInflater.from(getContext()).inflate(R.layout.layout_myorder, null);
        sendHintView = pageViews[1].findViewById(R.id.layout_myorderhint);
        sendRefresh = (SwipeRefreshLayout) pageViews[1].findViewById(R.id.layout_myorder_refresh);
        // The empty-state button opens the task publishing window without closing this one.
        pageViews[1].findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWindow(WindowCodes.taskPublishWindowId);
            }
        });

        sendAdapter = new MyTaskAdapter(getContext(), sendData);
        sendAdapter.setOnItemClickListener(new MyTaskAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                MyTaskResponseData data = sendData.get(position);
                openTaskDetail(data.getOid());
            }
        });
        sendList = (LoadMoreRecyclerView) pageViews[1].findViewById(R.id.loadmoreview);
        sendList.setAdapter(sendAdapter);
        sendList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        sendList.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                sendPage++;
                loadTasks(false);
            }
        });

        sendRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendPage = 1;
                TokenPageRequest request = new TokenPageRequest();
                request.setPage(sendPage);
                request.setToken(UserSession.getInstance().getToken());
                presenter.loadPublishedTasks(request);
            }
        });
    }

    @Override
    public void onMessage(Message message) {
        // After login both tabs load; each refresh code resets only its own tab to page 1, so that
        // tab's list is replaced.
        if (message.what == LegacyWindowCodes.loginSuccess) {
            //请求数据
            loadTasks(true);
            loadTasks(false);
        } else if (message.what == LegacyWindowCodes.taskCourierRefreshId) {
            receivePage = 1;
            loadTasks(true);
        } else if (message.what == LegacyWindowCodes.taskOwnerRefreshId) {
            sendPage = 1;
            loadTasks(false);
        }
    }

    void onBackClick(View v) {
        // Only the back image id closes the window; any other view is ignored by the switch.
        switch (v.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
        }
    }

    @Override
    public void onMyTaskResponse(MyTaskResponse response) {
        // Stops the refresh spinner whether the response came from pull-to-refresh, load-more or a
        // message.
        receiveRefresh.setRefreshing(false);
        // On page 1 the old rows are dropped first. For example, page 1 with 5 rows leaves 5, and
        // page 2 with 5 more leaves 10.
        if (receivePage == 1) {
            receiveData.clear();
        }
        receiveData.addAll(response.getData());
        // When the combined list is empty, the list is hidden and the hint is shown. The reverse
        // swap happens only when the list was hidden, so a visible list is left as it is.
        if (receiveData.size() < 1) {
            receiveList.setVisibility(View.GONE);
            receiveHintView.setVisibility(View.VISIBLE);
        } else {
            if (receiveList.getVisibility() == View.GONE) {
                receiveList.setVisibility(View.VISIBLE);
                receiveHintView.setVisibility(View.GONE);
            }
            receiveAdapter.setTasks(receiveData);
        }
        // loadMoreComplete is called on every response, including empty ones.
        receiveList.loadMoreComplete();
    }

    @Override
    public void onPublishedTaskResponse(MyTaskResponse response) {
        // Mirrors onMyTaskResponse for the published tab, using sendPage, sendData and the send
        // views.
        sendRefresh.setRefreshing(false);
        if (sendPage == 1) {
            sendData.clear();
        }
        sendData.addAll(response.getData());
        if (sendData.size() < 1) {
            sendList.setVisibility(View.GONE);
            sendHintView.setVisibility(View.VISIBLE);
        } else {
            if (sendList.getVisibility() == View.GONE) {
                sendList.setVisibility(View.VISIBLE);
                sendHintView.setVisibility(View.GONE);
            }
            sendAdapter.setTasks(sendData);
        }
        sendList.loadMoreComplete();
    }
}
