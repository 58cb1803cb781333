/*
 * Two-tab screen listing associations and activities. The constructor wires both lists with
 * adapters over shared ArrayLists, then asks the presenter for page 1 of each; responses replace
 * the list contents and notify the adapters. Tapping an item opens the association or activity
 * detail window, and the tab labels switch which list is visible.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.AssnActivityAdapter;
import cn.zenronex.adapter.AssnListAdapter;
import cn.zenronex.callback.assn.AssnListContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.entity.AssnListRequest;
import cn.zenronex.entity.AssnListResponse;
import cn.zenronex.entity.PageRequest;
import cn.zenronex.presenter.assn.AssnListPresenter;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

/**
 * 社团列表和活动列表，两个标签切换
 */
public class AssnWindow extends BaseWindow implements AssnListContract.AssnListCallback {

    RecyclerView rvAssn;
    RecyclerView rvActi;
    TextView tvTabAssn;
    TextView tvTabActi;

    /**
     * These lists are handed to the adapters, so they are updated in place with clear then addAll;
     * assigning a new list would leave the adapters on the old one.
     */
    private ArrayList<AssnListResponse.AssnListResponseData.AssnResponseData> assns = new ArrayList<>();
    private ArrayList<AssnActivityResponse.AssnActivityResponseData> activities = new ArrayList<>();
    private AssnListAdapter assnAdapter;
    private AssnActivityAdapter activityAdapter;
    private AssnListPresenter presenter;

    /**
     * initLists runs before the loads so the adapters exist if a response comes back at once. Only
     * page 1 is requested; nothing here loads more.
     */
    public AssnWindow() {
        presenter = new AssnListPresenter(this);
        initLists();

        AssnListRequest assnRequest = new AssnListRequest();
        assnRequest.setPage(1);
        presenter.loadAssnList(assnRequest);
        PageRequest activityRequest = new PageRequest();
        activityRequest.setPage(1);
        presenter.loadActivities(activityRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn;
    }

    private void initLists() {
        assnAdapter = new AssnListAdapter(getContext(), assns);
        assnAdapter.setOnItemClickListener(new AssnListAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // position indexes assns directly, which matches the adapter's order because the
                // adapter wraps this same list.
                bundle.putInt("aid", assns.get(position).getAid());
                bundle.putString("aname", assns.get(position).getAname());
                openWindow(WindowCodes.assnDetailWindowId, bundle);
            }
        });
        rvAssn.setAdapter(assnAdapter);
        rvAssn.setLayoutManager(new LinearLayoutManager(getContext()));

        activityAdapter = new AssnActivityAdapter(getContext(), activities);
        activityAdapter.setOnItemClickListener(new AssnActivityAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The whole activity is serialized into the bundle, and AssnActiDetailWindow reads
                // it back under "activity" without another request.
                bundle.putSerializable("activity", activities.get(position));
                openWindow(WindowCodes.assnActiDetailWindowId, bundle);
            }
        });
        rvActi.setAdapter(activityAdapter);
        rvActi.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Shows one list and hides the other with GONE; the selected label is fully opaque, the other
     * at 0.6. Which tab shows first depends on the layout.
     */
    private void showTab(boolean assnTab) {
        rvAssn.setVisibility(assnTab ? View.VISIBLE : View.GONE);
        rvActi.setVisibility(assnTab ? View.GONE : View.VISIBLE);
        tvTabAssn.setAlpha(assnTab ? 1.0f : 0.6f);
        tvTabActi.setAlpha(assnTab ? 0.6f : 1.0f);
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.tv_tab_assn:
                showTab(true);
                break;
            case R.id.tv_tab_acti:
                showTab(false);
                break;
        }
    }

    /**
     * The response's list replaces the current contents rather than appending to them.
     */
    @Override
    public void onAssnListResponse(AssnListResponse assnList) {
        assns.clear();
        assns.addAll(assnList.getData().getList());
        assnAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAssnActivityResponse(AssnActivityResponse assnActivity) {
        activities.clear();
        activities.addAll(assnActivity.getData());
        activityAdapter.notifyDataSetChanged();
    }
}
