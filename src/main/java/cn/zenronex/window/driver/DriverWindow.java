/*
 * Shows a paged list of drivers fetched by DriverListPresenter. The constructor records a page
 * start with JAnalytics, sets up the adapter over the drivers list and requests page 1. Each
 * load-more event from the RecyclerView requests the current page again. Responses are appended to
 * drivers, and page advances only when a response holds data, so an empty page is asked for again
 * on the next load-more. Tapping a row opens the details window with that driver's ds_id.
 */
package cn.zenronex.window.driver;

import android.os.Bundle;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.DriverAdapter;
import cn.zenronex.callback.driver.DriverListContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.DriverListRequest;
import cn.zenronex.entity.DriverListResponse;
import cn.zenronex.entity.DriverListResponseData;
import cn.zenronex.presenter.driver.DriverListPresenter;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import java.util.ArrayList;

public class DriverWindow extends BaseWindow implements DriverAdapter.OnItemClickListener,DriverListContract.DriverListCallback {
    LoadMoreRecyclerView driverView;

    private DriverListPresenter presenter;
    private DriverAdapter adapter;
    private ArrayList<DriverListResponseData> drivers;
    /**
     * Next page to request. It starts at 1 and moves on only in onDriverListResponse.
     */
    private int page=1;

    public DriverWindow() {
        JAnalyticsInterface.onPageStart(getContext(),getClass().getCanonicalName());
        presenter = new DriverListPresenter(this);
        drivers = new ArrayList<>();
        setupList(drivers);
        loadPage();
    }

    private void setupList(ArrayList<DriverListResponseData> data) {
        adapter = new DriverAdapter(data);
        adapter.setOnItemClickListener(this);
        driverView.setAdapter(adapter);
        driverView.setHasFixedSize(false);
        driverView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        driverView.addItemDecoration(new DividerItemDecoration(getContext()));
        driverView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                    loadPage();

            }
        });
    }

    /**
     * Reads page without changing it; the response handler is what advances it.
     */
    private void loadPage() {
        DriverListRequest request = new DriverListRequest();
        request.setPage(page);
        presenter.loadDriverList(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_driver;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.driver_record:
                openWindow(WindowCodes.recordWindowId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Indexes the same drivers list the adapter shows, so the position maps directly to a
        // loaded row.
        bundle.putInt("ds_id",drivers.get(position).getDs_id());
        openWindow(WindowCodes.detailsWindowId,bundle);
    }

    @Override
    public void onDriverListResponse(DriverListResponse driverListResponse) {
            // For example, page 1 returns 10 rows: page becomes 2 and the rows are appended. An
            // empty page leaves page unchanged and adds nothing.
            if (driverListResponse.getData().size()!=0){
                page++;
            }
        drivers.addAll(driverListResponse.getData());
        adapter.notifyDataSetChanged();
    }
}
