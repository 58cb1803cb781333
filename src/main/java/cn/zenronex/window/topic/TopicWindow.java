/*
 * Shows a paged, pull-to-refresh list of topics and routes row actions (open detail, view images,
 * delete, like, open author) to other windows or to TopicActionPresenter. Every list load goes
 * through requestTopicList, which sends the current page number. onTopicListLoaded appends the
 * result and advances page; when needRefresh or MainActivity.isFirstTopicLoad is set, it clears
 * the list first. Like and delete requests record their target row in likePosition and
 * deleteTarget so the presenter callbacks update the right item. Notify-manager messages trigger a
 * reload, remove a row, or show a new-message banner through newsHandler.
 */
package cn.zenronex.window.topic;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.MainActivity;
import cn.zenronex.R;
import cn.zenronex.adapter.TopicAdapter;
import cn.zenronex.callback.topic.TopicActionContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.PushThroughBean;
import cn.zenronex.entity.ThumbUpRequest;
import cn.zenronex.entity.TopicDeleteRequest;
import cn.zenronex.entity.TopicDeleteResponse;
import cn.zenronex.entity.TopicListRequest;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.entity.TopicResponseData;
import cn.zenronex.entity.thumbUpResponse;
import cn.zenronex.presenter3.TopicActionPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.StatusBarUtils;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.MyDialog;
import cn.zenronex.view.MySwipeRefreshLayout;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.main.MainWindow;

import java.util.ArrayList;

/**
 * Topic window
 */

public class TopicWindow extends BaseWindow implements TopicActionContract.TopicActionView, MessageRouter.MessageListener {

    /**
     * Shared by reference with TopicAdapter, so changes show only after the adapter is notified;
     * items are cast to TopicResponseData on every access.
     */
    private ArrayList<Object> topicList = new ArrayList<>();
    private TopicAdapter adapter;
    private TopicActionPresenter topicPresenter;
    /**
     * Next page to request; 1 is the first page, and it advances only when a page arrives.
     */
    private int page = 1;
    RelativeLayout topicLinear;
    MySwipeRefreshLayout layoutRefresh;
    private LoadMoreRecyclerView recyclerView;
    /**
     * When true, the next loaded page replaces the list instead of being appended.
     */
    private boolean needRefresh;
    private TopicResponseData deleteTarget;

    public TopicWindow() {
        // 把当前页面类名交给极光 SDK
        cn.jiguang.analytics.android.api.JAnalyticsInterface.onPageStart(getContext(), getClass().getCanonicalName());
        newsLinear = (LinearLayout) findViewById(R.id.topic_news_Linear);
        newsText = (TextView) findViewById(R.id.topic_news);
        topicPresenter = new TopicActionPresenter(this);
        // These registrations route the three codes to onMessage; topicRefresh is registered again
        // on each resume.
        getNotifyManager().register(LegacyWindowCodes.topicRefresh, this);
        getNotifyManager().register(LegacyWindowCodes.topicNews, this);
        getNotifyManager().register(LegacyWindowCodes.topicDeleted, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // topicLinear is dereferenced here, so it must already be bound when this body runs;
            // the top padding moves content below the status bar.
            topicLinear.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
        initViews();
        // Must run after initViews: onInitData sets needRefresh and calls requestTopicList, which
        // uses layoutRefresh, and the reply notifies the adapter created there.
        onInitData();
    }

    private void initViews() {
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.rv_topic);
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 1 and sets needRefresh so the reply replaces the list. For
                // example, after pages 1–3 are shown, page is 4; a refresh requests page 1,
                // clears, and leaves page at 2.
                page=1;
                MainActivity.isFirstLaunch=true;
                needRefresh = true;
                requestTopicList();

            }
        });
        layoutRefresh.setScrollUpChild(recyclerView);
        adapter = new TopicAdapter(getContext(), topicList);
        adapter.setOnItemClickListener(new TopicAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("topicDetail", ((TopicResponseData) topicList.get(position)).getTid());
                openWindow(WindowCodes.topicDetailWindowId, bundle);
                // The index is kept so onWindowResume can redraw this row when the window comes
                // back.
                clickPosition = position;
            }
        });

        adapter.setOnItemImageListener(new TopicAdapter.OnItemImageLinstener() {
            @Override
            public void onImageClick(int pos, int itempos) {
                TopicResponseData item = (TopicResponseData) topicList.get(pos);
                Bundle bundle = new Bundle();
                ArrayList<String> imglist = new ArrayList<>();
                // The item's image list is copied into a new list for the bundle, along with the
                // tapped image index and the type "net".
                imglist.addAll(item.getImgs());
                bundle.putStringArrayList("uri", imglist);
                bundle.putInt("position", itempos);
                bundle.putString("type", "net");
                openWindow(WindowCodes.picBrowserWindowId, bundle);

            }
        });
        adapter.setOnItemAdapterDeleteListener(new TopicAdapter.OnItemAdapterDeleteListener() {
            @Override
            public void onItemDelete(final int pos) {
                DialogUtils.showConfirmDialog(
                        getContext(), getResources().getString(R.string.topic_delete),
                        getResources().getString(R.string.delete),
                        getResources().getString(R.string.cancel),
                        new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog myDialog) {
                                TopicDeleteRequest topicDeleteRequest = new TopicDeleteRequest();
                                topicDeleteRequest.setToken(UserSession.getInstance().getToken());
                                // The row is read when the user confirms, not when the dialog
                                // opens. onTopicDeleted removes this object rather than an index.
                                deleteTarget = (TopicResponseData) topicList.get(pos);
                                topicDeleteRequest.setTopic_id(deleteTarget.getTid());
                                topicPresenter.removeTopic(topicDeleteRequest);// 删除话题
                            }
                        }, new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog myDialog) {

                            }
                        }
                );

            }
        });
        adapter.setOnLikeClickListener(new TopicAdapter.OnLikeClickLinstener() {
            @Override
            public void onLikeClick(int pos) {
                String token = UserSession.getInstance().getToken();
                // Liking needs a token; without one the login window opens and nothing is sent.
                if (TextUtils.isEmpty(token)) {
                    openLoginWindow();
                } else {
                    // Recorded so onThumbUpResult knows which row to update.
                    likePosition = pos;
                    ThumbUpRequest thumbUpRequest = new ThumbUpRequest();
                    thumbUpRequest.setToken(token);
                    thumbUpRequest.setTopic_id(((TopicResponseData) topicList.get(pos)).getTid());
                    topicPresenter.thumbUpTopic(thumbUpRequest);// 赞话题
                }
            }
        });

        adapter.setOnLogoItemClickListener(new TopicAdapter.OnLogoItemClickLinstener() {
            @Override
            public void onLogoItemClick(int pos) {
                String token = UserSession.getInstance().getToken();
                // Opening an author's page also needs a token; otherwise the login window opens
                // instead.
                if (TextUtils.isEmpty(token)) {
                    openLoginWindow();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("openId", (((TopicResponseData) topicList.get(pos)).getOpenid()));
                    openWindow(WindowCodes.othersWindowId, bundle);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored while the spinner shows. requestTopicList turns it on and
                // the load, finish and failure callbacks turn it off, so overlapping page requests
                // are avoided.
                if (!layoutRefresh.isRefreshing()) {
                    requestTopicList();
                }
            }
        });
    }

    /**
     * 请求话题列表
     */
    private void requestTopicList() {
        // The token is attached only when present, so the list can be requested while signed out;
        // the page sent is whatever page currently holds.
        layoutRefresh.setRefreshing(true);
        String token = UserSession.getInstance().getToken();
        TopicListRequest topicListRequest = new TopicListRequest();
        if (!TextUtils.isEmpty(token)) {
            topicListRequest.setToken(token);
        }
        topicListRequest.setPage(page);
        topicPresenter.loadUserTopics(topicListRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_topic;
    }

    /**
     * Redraws the row last opened through onItemClick, since the detail window may have changed
     * it; clickPosition stays -1 until a row is clicked, which skips the redraw.
     */
    @Override
    public void onWindowResume() {
        // 地图页会接走刷新消息，回到列表时重新接收
        getNotifyManager().register(LegacyWindowCodes.topicRefresh, this);
        if (adapter != null
                && clickPosition >= 0) {
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void onMessage(Message msg) {
        // topicRefresh reloads from page 1 and replaces the list. topicDeleted passes msg.arg1 to
        // the adapter's removeTopic. topicNews hands msg.obj to newsHandler in a fresh Message
        // sent from a worker thread.
        if (msg.what == LegacyWindowCodes.topicRefresh) {
            needRefresh = true;
            page=1;
            requestTopicList();
        } else if (msg.what == LegacyWindowCodes.topicDeleted) {// 局部更新：删掉被删话题那一行
            adapter.removeTopic(msg.arg1);
        } else if (msg.what == LegacyWindowCodes.topicNews) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.obj = msg.obj;
                    newsHandler.sendMessage(message);
                }
            }).start();
        }
    }

    @Override
    public void onLoadData() {
        requestTopicList();
    }

    // 新消息通知handler
    private Handler newsHandler = new Handler() {
        // The Handler is built without a looper argument, so it runs on the looper of the thread
        // that constructs this window. msg.obj must be a PushThroughBean.PushTask, whose count
        // fills the topic_newsContent format string.
        @Override
        public void dispatchMessage(Message msg) {
            newsLinear.setVisibility(View.VISIBLE);
            PushThroughBean.PushTask pushTask = (PushThroughBean.PushTask) msg.obj;
            newsText.setText(String.format(getResources().getString(R.string.topic_newsContent), String.valueOf(pushTask.getNum())));
        }
    };
    // item被选中的位置；修改、局部更新依靠它
    private int clickPosition = -1;
    // 双击标题栏回到列表顶部
    private long lastClickTime;
    LinearLayout newsLinear;
    TextView newsText;

    /**
     * Target of the five click listeners set in TopicWindow$$ViewInjector; dispatch is by view id.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.fab_map:
                openWindow(WindowCodes.topicMapWindowId);
                break;
            case R.id.img_publish:
                String token = UserSession.getInstance().getToken();
                if (TextUtils.isEmpty(token)) {
                    openLoginWindow();
                } else {
                    openWindow(WindowCodes.topicPublishWindowId);
                }
                break;
            case R.id.app_bar:
                // 双击标题栏回到列表顶部
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    // Example: taps at 5000 ms and 5600 ms scroll to the top. lastClickTime is set
                    // only when no scroll happens, so a third tap at 5900 ms (900 ms after 5000)
                    // scrolls again.
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.topic_news_but:
                // Tapping the banner hides it and clears the main window's news indicator as the
                // new-topic list opens.
                newsLinear.setVisibility(View.GONE);
                openWindow(WindowCodes.topicNewListWindowId);
                MainWindow.newsIndicator.setShowing(false);
                break;
        }
    }

    private int likePosition = 0;

    /**
     * Applies the reply to the row at likePosition: the favourited flag comes from getIsthumb, the
     * count from getData. Then the whole list is redrawn.
     */
    @Override
    public void onThumbUpResult(BaseResponse baseResponse) {
        thumbUpResponse thumbUpResponse = (thumbUpResponse) baseResponse;
        TopicResponseData topicResponseData = (TopicResponseData) topicList.get(likePosition);
        topicResponseData.setFavorited(thumbUpResponse.getIsthumb());
        topicResponseData.setFavourites_count(thumbUpResponse.getData());
        topicList.set(likePosition, topicResponseData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicDeleted(TopicDeleteResponse topicDeleteResponse) {
        // Removes the object saved in deleteTarget by equality, so the position it held when
        // chosen does not matter.
        topicList.remove(deleteTarget);
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: the first load requests page 1 with needRefresh set, so the list is cleared, filled
     * with page 1, and page becomes 2; a load-more then requests page 2 and appends.
     * isFirstTopicLoad forces a clear once and is then reset to false.
     */
    @Override
    public void onTopicListLoaded(TopicListResponse topicListResponse) {
        page++;
        layoutRefresh.setRefreshing(false);
        if (MainActivity.isFirstLaunch) {
            MainActivity.isFirstLaunch = false;
        } 

        if (needRefresh) {
            topicList.clear();
            needRefresh = false;
        }
        if (MainActivity.isFirstTopicLoad) {
            topicList.clear();
        }
        MainActivity.isFirstTopicLoad = false;
        topicList.addAll(topicListResponse.getData());
        adapter.notifyDataSetChanged();
        // Lets the recycler view fire onLoadMore again.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onRequestFinish() {
        // The null check covers the case where TopicWindow$$ViewInjector.reset has already cleared
        // layoutRefresh.
        if (layoutRefresh != null) {
            layoutRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure() {
        if (layoutRefresh != null) {
            layoutRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onInitData() {
        needRefresh = true;
        requestTopicList();
    }

}
