/*
 * Shows two swipeable task lists, one per entry in taskTypes, under a tab bar, each with
 * pull-to-refresh and load-more paging. initTaskViews builds one TaskView per tab holding its
 * page, type, reset flag, adapter and rows, and every load goes through loadTaskPage, which asks
 * the presenter for that tab's current page and type. Replies come back in onTaskResponse, which
 * finds the tab by matching the response type and then either replaces or extends its rows. A
 * refresh message and refreshAllTasks also start loads, and tapping a row opens the task detail
 * only for tasks the signed-in user may view.
 */
package cn.zenronex.window.task;

import android.os.Build;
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
import android.widget.LinearLayout;

import cn.zenronex.MainActivity;
import cn.zenronex.R;
import cn.zenronex.adapter.TaskAdapter;
import cn.zenronex.callback.task.TaskDetailContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.TaskRequest;
import cn.zenronex.entity.TaskResponse;
import cn.zenronex.entity.TaskResponseData;
import cn.zenronex.task.TaskListPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.StatusBarUtils;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

/**
 * Serves as the presenter's callback for loading state and replies, and as the listener for the
 * refresh message registered in the constructor.
 */
public class TaskWindow extends BaseWindow implements MessageRouter.MessageListener, TaskDetailContract.TaskDetailCallback {

    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout taskLinear;

    private String userOpenId;
    private String courierId;
    private String userToken;
    /**
     * Time of the last title tap that did not cause a scroll; onClick compares the next tap
     * against it to detect a double tap.
     */
    private long lastClickTime;
    /**
     * Tab titles in the same order as taskTypes and taskViews, so index 0 is the first tab
     * everywhere.
     */
    private String[] tabTitles = {getContext().getResources().getString(R.string.task_business),
            getContext().getResources().getString(R.string.schoolTask)};


    /**
     * One TaskView per tab, filled by initTaskViews; slot i pairs with taskTypes[i] and
     * tabTitles[i].
     */
    private TaskView[] taskViews = new TaskView[2];
    /**
     * Each value is sent as the request type and is also the key onTaskResponse uses to find the
     * tab a reply belongs to, so the two entries must differ.
     */
    private String[] taskTypes = {"canteen,business", "personal"};
    private TaskListPresenter presenter = new TaskListPresenter(this);

    public TaskWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            taskLinear.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
        // Registering for taskRefreshId is what lets onMessage reload both lists when that code is
        // posted.
        getNotifyManager().register(LegacyWindowCodes.taskRefreshId, this);
        initTaskViews();
    }


    private void openTaskDetail(TaskResponseData taskDetail) {
        Bundle bundle = new Bundle();
        // Only the task's oid goes into the bundle, under the key myTaskDetail.
        bundle.putSerializable("myTaskDetail", taskDetail.getOid());
        openWindow(WindowCodes.myTaskDetailWindowId, bundle);
    }

    /**
     * 按该列表当前的页码和类型请求任务
     *
     * @param position view的位置
     */
    private void loadTaskPage(int position) {
        // The request carries no reset flag; whether the reply replaces or extends the list is
        // decided later in onTaskResponse from this TaskView's own flag.
        TaskRequest request = new TaskRequest();
        request.setPage(taskViews[position].getPage());
        request.setType(taskViews[position].getType());
        presenter.loadTasks(request);
    }

    private void initTaskViews() {
        // The fixed count of 2 matches the sizes of taskViews, taskTypes and tabTitles.
        for (int i = 0; i < 2; i++) {
            // Declared final so the item, load-more and refresh listeners below can all capture
            // this tab's state.
            final TaskView taskView = new TaskView();
            taskView.setType(taskTypes[i]);
            taskView.setPage(1);
            ArrayList<Object> taskList = new ArrayList<>();
            TaskAdapter taskAdapter = new TaskAdapter(getContext(), taskList);
            //设置点击事件监听
            taskAdapter.setOnItemClickListener(new TaskAdapter.OnItemClickLinstener() {
                @Override
                public void onItemClick(View view, int position) {
                    //获取所需信息
                    UserSession session = UserSession.getInstance();
                    // Session values are read on every tap rather than once, so a login or logout
                    // after the window was built is seen.
                    userOpenId = session.getOpenId();
                    courierId = session.getUserId();
                    userToken = session.getToken();
                    if (!TextUtils.isEmpty(userToken)) {
                        //看看是否是自己作为发布人去处理订单
                        TaskResponseData taskDetail = (TaskResponseData) taskView.getDataList().get(position);
                        // Example: a task whose openid equals the user's openId opens even if its
                        // status is not new, while a task taken by another courier and posted by
                        // someone else falls through to the toast.
                        if (TextUtils.equals(taskDetail.getOpenid(), userOpenId)) {
                            //进入详情界面
                            openTaskDetail(taskDetail);
                            //是否是自己接单
                        } else if (TextUtils.equals(taskDetail.getCourier_id(), courierId)) {
                            //进入详情页面
                            openTaskDetail(taskDetail);
                            //判断是否是新的
                        } else if (TextUtils.equals(taskDetail.getStatus(), "new")) {
                            openTaskDetail(taskDetail);
                        } else {
                            //让用户只能查看自己的订单
                            showToast(R.string.accpeted_task_tips);
                        }
                    } else {
                        //未登录则跳转登录
                        openWindow(WindowCodes.loginWindowId);
                    }
                }
            });

            taskAdapter.setOnLogoItemClickListener(new TaskAdapter.OnLogoItemClickLinstener() {});
            taskView.setDataList(taskList);
            taskView.setAdapter(taskAdapter);
            // 加载具体View的内容
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_task, null);
            LoadMoreRecyclerView recyclerView = (LoadMoreRecyclerView) contentView.findViewById(R.id.rv_task);
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            recyclerView.setAdapter(taskAdapter);
            // A copy of i for the anonymous listeners, which need an effectively final value.
            final int index = i;
            recyclerView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
                @Override
                public void onLoadMore() {
                    // Load-more advances the page and clears reset so the reply is appended; for
                    // example, page 2 becomes 3 and those rows are added below the existing ones.
                    taskView.setPage(taskView.getPage() + 1);
                    taskView.setReset(false);
                    loadTaskPage(index);
                }
            });
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.layout_refresh);
            refreshLayout.setColorSchemeColors(getResources().getColor(R.color.theme_color));
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh starts again at page 1 with reset set, so the reply replaces
                    // the list.
                    taskView.setPage(1);
                    taskView.setReset(true);
                    loadTaskPage(index);
                }
            });
            // Each tab starts in the refreshing state, and onTaskResponse clears a tab that is
            // still refreshing before adding rows.
            refreshLayout.setRefreshing(true);
            taskView.setRefreshLayout(refreshLayout);
            taskView.setRecyclerView(recyclerView);
            taskView.setContentView(contentView);
            taskViews[i] = taskView;
        }
        // The pager hands out the prebuilt content views instead of creating new ones; each page
        // object is the view itself, which is why isViewFromObject compares by identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(taskViews[position].getContentView());
                return taskViews[position].getContentView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; the TaskView keeps it, so instantiateItem can add the
                // same view back later.
                container.removeView(taskViews[position].getContentView());
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return taskViews.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so it has to come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    @Override
    public void hideLoading() {
        // Skips slots that initTaskViews has not yet filled.
        for(TaskView taskView: taskViews) {
            if(taskView != null) {
                taskView.getRefreshLayout().setRefreshing(false);
            }
        }
    }

    @Override
    public void onMessage(Message message) {
        // Every tab is reloaded from page 1, like the pull-to-refresh, and with reset set so the
        // response replaces the list.
        if (message.what == LegacyWindowCodes.taskRefreshId) {
            for (int i = 0; i < taskViews.length; i++) {
                taskViews[i].setPage(1);
                taskViews[i].setReset(true);
                loadTaskPage(i);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_task;
    }

    /**
     * Package-visible so the injector can call it for both the publish image and the title area.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_publish:
                // Publishing needs a token; without one the login window opens instead.
                if (TextUtils.isEmpty(UserSession.getInstance().getToken())) {
                    openLoginWindow();
                } else {
                    openWindow(WindowCodes.taskPublishWindowId);
                }
                break;
            case R.id.task_title_relative:
                // 双击标题栏时列表回到顶部
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    // Example: taps at 0 ms and 600 ms scroll both lists to the top, while taps
                    // 1500 ms apart only record the newer time. A scroll does not update
                    // lastClickTime, so a third tap within a second of the first also scrolls.
                    for (TaskView taskView : taskViews) {
                        taskView.getRecyclerView().smoothScrollToPosition(0);
                    }
                } else {
                    lastClickTime = System.currentTimeMillis();
                }
                break;
        }
    }

    @Override
    public void onTaskResponse(TaskResponse response) {
        // The response type picks the tab; a type matching neither entry of taskTypes is ignored.
        for (int i = 0; i < 2; i++) {
            if(TextUtils.equals(response.getType(), taskTypes[i])) {
                // A tab whose spinner is still on has its old rows dropped, and the spinner is
                // stopped.
                if(taskViews[i].getRefreshLayout().isRefreshing()) {
                    taskViews[i].getDataList().clear();
                    taskViews[i].getRefreshLayout().setRefreshing(false);
                }
                // The static flag on MainActivity clears only the first tab, and only once,
                // because it is set false here and in the reset branch.
                if(MainActivity.isFirstTaskLoad && i == 0) {
                    taskViews[i].getDataList().clear();
                    MainActivity.isFirstTaskLoad = false;
                }
                // Refreshes set reset, so their reply replaces the list, while load-more clears it
                // so rows are appended. The flag is not cleared here, so later replies for this
                // tab keep replacing until a load-more sets it false.
                if(taskViews[i].isReset()) {
                    taskViews[i].getDataList().clear();
                    MainActivity.isFirstTaskLoad = false;
                }
                taskViews[i].getDataList().addAll(response.getData());
                // The whole adapter is notified because rows may have been both removed and added.
                taskViews[i].getAdapter().notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void showLoading() {
        for(TaskView taskView: taskViews) {
            if(taskView != null) {
                taskView.getRefreshLayout().setRefreshing(false);
            }
        }
    }

    @Override
    protected boolean needLogin() {
        // The window opens without a session; the row tap and the publish button check the token
        // themselves.
        return false;
    }

    @Override
    public void refreshAllTasks() {
        // Reloads each tab at whatever page it is on now and leaves its reset flag unchanged,
        // unlike onMessage, which goes back to page 1 with reset set.
        loadTaskPage(0);
        loadTaskPage(1);
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    /**
     * Per-tab state: the type sent with requests, the current page, the reset flag, and the views
     * and rows that show them. dataList is the same object the adapter was built with, so changing
     * it and then notifying the adapter updates the screen.
     */
    class TaskView {
        private String taskType;
        /**
         * True when the next reply for this tab should replace its rows rather than extend them.
         */
        private boolean resetFlag;
        private TaskAdapter adapter;
        private LoadMoreRecyclerView recyclerView;
        private SwipeRefreshLayout refreshLayout;
        private View contentView;
        private int page = 1;
        private ArrayList<Object> dataList;

        public String getType() {
            return taskType;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
        }

        public void setContentView(View contentView) {
            this.contentView = contentView;
        }

        public void setAdapter(TaskAdapter adapter) {
            this.adapter = adapter;
        }

        public void setRecyclerView(LoadMoreRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public void setType(String taskType) {
            this.taskType = taskType;
        }

        public void setDataList(ArrayList<Object> dataList) {
            this.dataList = dataList;
        }

        public void setReset(boolean resetFlag) {
            this.resetFlag = resetFlag;
        }

        public ArrayList<Object> getDataList() {
            return dataList;
        }

        public View getContentView() {
            return contentView;
        }

        public boolean isReset() {
            return resetFlag;
        }

        public LoadMoreRecyclerView getRecyclerView() {
            return recyclerView;
        }

        public SwipeRefreshLayout getRefreshLayout() {
            return refreshLayout;
        }

        public TaskAdapter getAdapter() {
            return adapter;
        }

        public int getPage() {
            return page;
        }
    }
}
