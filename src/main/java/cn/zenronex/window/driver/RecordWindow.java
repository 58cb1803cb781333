/*
 * Shows records fetched once through RecordPresenter with the session token, in a
 * LoadMoreRecyclerView. Each response is appended to the records list that the adapter wraps,
 * followed by a notify so the rows redraw. Tapping a record opens the signup info window for its
 * enroll_id, with query set to true.
 */
package cn.zenronex.window.driver;

import android.os.Bundle;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.RecordAdapter;
import cn.zenronex.callback.driver.DriverRecordContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.RecordRequest;
import cn.zenronex.entity.RecordResponse;
import cn.zenronex.entity.RecordResponseData;
import cn.zenronex.presenter.driver.RecordPresenter;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class RecordWindow extends BaseWindow implements RecordAdapter.OnItemClickListener,DriverRecordContract.DriverRecordCallback {
    LoadMoreRecyclerView recordView;

    private RecordPresenter presenter;
    private RecordAdapter adapter;
    /**
     * Shared with RecordAdapter and never reassigned, only appended to.
     */
    private ArrayList<RecordResponseData> records;

    public RecordWindow() {
        records = new ArrayList<>();
        presenter = new RecordPresenter(this);
        loadRecords();
        setupList(records);
    }

    private void setupList(ArrayList<RecordResponseData> data) {
        adapter = new RecordAdapter(data);
        adapter.setOnItemClickListener(this);
        recordView.setAdapter(adapter);
        recordView.setHasFixedSize(false);
        recordView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recordView.addItemDecoration(new DividerItemDecoration(getContext()));
        recordView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * The request carries only the session token.
     */
    private void loadRecords(){
        RecordRequest request = new RecordRequest();
        request.setToken(UserSession.getInstance().getToken());
        presenter.loadRecords(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_record;
    }

    public void goBack(){
        closeWindow(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("enroll_id",records.get(position).getEnroll_id());
        // query is always true from here, whereas DetailsWindow forwards the flag it was opened
        // with.
        bundle.putBoolean("query",true);
        openWindow(WindowCodes.signupinfoWindowId,bundle);
    }

    @Override
    public void onRecordResponse(RecordResponse recordResponse) {
            // Appends rather than replaces, so the list grows by each response's rows.
            records.addAll(recordResponse.getData());
            adapter.notifyDataSetChanged();
    }
}
