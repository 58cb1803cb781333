/*
 * Shows a paged, pull-to-refresh list of stores fetched through StoreListCall and opens a tapped
 * store in the web window. loadData requests the current page, and onStoreDetailResponse takes the
 * result: it advances the page, appends to the list or replaces it after a pull-to-refresh, and
 * shows or hides the empty view. page and isRefreshing carry state from the refresh listener
 * through loadData to the response handler.
 */
package cn.zenronex.window.store;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.adapter.StoreCollectionAdapter;
import cn.zenronex.api.misc.StoreListCall;
import cn.zenronex.callback.store.StoreDetailContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.StoreListRequest;
import cn.zenronex.entity.StoreListResponse;
import cn.zenronex.entity.StoreResponseData;
import cn.zenronex.entity.WebBean;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class StoreCollectionWindow extends BaseWindow implements StoreDetailContract.StoreDetailCallback {

    LinearLayout emptyView;
    LoadMoreRecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private StoreListCall presenter;
    private StoreCollectionAdapter adapter;
    /**
     * Backing list shared with the adapter and the item-click handler, which reads it by adapter
     * position.
     */
    private ArrayList<StoreResponseData> dataList;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    /**
     * Set by pull-to-refresh so the next response replaces the list instead of appending to it.
     */
    private boolean isRefreshing;

    public StoreCollectionWindow() {
        dataList = new ArrayList<>();
        presenter = new StoreListCall(this);
        initViews();
        // The first page is requested as soon as the window is built, so no refresh gesture is
        // needed to fill it.
        loadData();
    }

    private void openWebPage(WebBean webBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("webbean", webBean);
        openWindow(WindowCodes.webWindowId, bundle);
    }

    private void initViews() {
        adapter = new StoreCollectionAdapter(getContext(), dataList);
        adapter.setOnItemClickListener(new StoreCollectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WebBean bean = new WebBean();
                bean.setUrl(dataList.get(position).getUrl());
                bean.setTitle(dataList.get(position).getShop_name());
                bean.setRequest(false);
                openWebPage(bean);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                // While a request is showing the spinner, load-more is ignored so the same page is
                // not asked for twice.
                if (!refreshLayout.isRefreshing()) {
                    loadData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 and flagging the refresh means the response clears the old
                // items before adding the new first page.
                page = 1;
                isRefreshing = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // The spinner is the busy marker that the load-more guard checks.
        refreshLayout.setRefreshing(true);
        String token = UserSession.getInstance().getToken();
        StoreListRequest storeListRequest = new StoreListRequest();
        // Without a stored token the request is sent with no token set.
        if (!TextUtils.isEmpty(token)) {
            storeListRequest.setToken(token);
        }
        storeListRequest.setPage(page);
        presenter.fetchStoreList(storeListRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_store_collection;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_go:
                getNotifyManager().dispatchEmpty(LegacyWindowCodes.goStore);
                closeWindow(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStoreDetailResponse(StoreListResponse response) {
        refreshLayout.setRefreshing(false);
        // The page advances on every response, even an empty one; for example, after the first
        // load page is 2, and a pull-to-refresh sets it back to 1 so the next response leaves it
        // at 2 again.
        page++;
        if (isRefreshing) {
            dataList.clear();
            isRefreshing = false;
        }
        dataList.addAll(response.getData());
        // Visibility is judged on the merged list, so an empty later page does not bring back the
        // empty view once items exist.
        if (dataList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Tells the list that this load has finished so it can trigger the next load-more.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        // The request spinner is stopped here rather than started.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
