/*
 * Shows a fixed list of stores passed in a Bundle, under a title from the same Bundle, and opens a
 * tapped store in the web window. Nothing is fetched, refreshed or paged: the list comes only from
 * the "singleDatas" entry and the title from "singleTitle".
 */
package cn.zenronex.window.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.StoreCollectionAdapter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.StoreResponseData;
import cn.zenronex.entity.WebBean;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class StoreSingleWindow extends BaseWindow {

    LoadMoreRecyclerView recyclerView;
    TextView titleView;
    private StoreCollectionAdapter adapter;
    private ArrayList<StoreResponseData> dataList;

    public StoreSingleWindow(Bundle bundle) {
        dataList = new ArrayList<>();
        // This replaces the empty list from the line above; initViews hands whatever the bundle
        // held to the adapter and the click handler.
        dataList = (ArrayList<StoreResponseData>) bundle.getSerializable("singleDatas");
        titleView.setText(bundle.getString("singleTitle"));
        initViews();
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
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_store_single;
    }

    /**
     * Only the back button reaches this handler; any other id falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            default:
                break;
        }
    }
}
