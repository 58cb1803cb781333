/*
 * Lists the user's signup records and opens the signup info for a tapped one. The constructor
 * sends the records request and binds an adapter to the records list. onStudyRecordResponse
 * appends each batch to that same list and notifies the adapter, so the list and the adapter must
 * keep sharing one object.
 */
package cn.zenronex.window.study;

import android.os.Bundle;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.StudyRecordAdapter;
import cn.zenronex.callback.study.StudyRecordContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.StudyRecordRequest;
import cn.zenronex.entity.StudyRecordResponse;
import cn.zenronex.entity.StudyRecordResponseData;
import cn.zenronex.presenter.study.StudyRecordPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

/**
 * 报名纪录
 */

public class StudyRecordWindow extends BaseWindow implements StudyRecordAdapter.OnItemClickListener, StudyRecordContract.StudyRecordCallback {

    LoadMoreRecyclerView recordList;
    private StudyRecordAdapter adapter;
    /**
     * Shared with the adapter; it is not reassigned anywhere here, only appended to.
     */
    private ArrayList<StudyRecordResponseData> records = new ArrayList<>();
    /**
     * Created during field initialization, so it exists before the constructor body calls
     * requestRecords.
     */
    private StudyRecordPresenter presenter = new StudyRecordPresenter(this);


    public StudyRecordWindow() {
        super();
        requestRecords();
        setupList(records);
    }

    private void setupList(ArrayList<StudyRecordResponseData> data) {
        adapter = new StudyRecordAdapter(data);
        adapter.setOnItemClickListener(this);
        recordList.setAdapter(adapter);
        recordList.setHasFixedSize(false);
        recordList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recordList.addItemDecoration(new DividerItemDecoration(getContext()));
        recordList.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_record;
    }

    /**
     * 获取记录
     */
    private void requestRecords() {
        StudyRecordRequest req = new StudyRecordRequest();
        req.setToken(UserSession.getInstance().getToken());
        presenter.loadStudyRecords(req);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the shared records list, which is the list the adapter shows.
        bundle.putInt("enroll_id", records.get(position).getEnroll_id());
        // true makes the info window show its query button.
        bundle.putBoolean("query", true);
        openWindow(WindowCodes.studySignupinfoWindowId, bundle);
    }

    public void onBackClicked() {//返回
        closeWindow(true);
    }

    @Override
    public void onStudyRecordResponse(StudyRecordResponse response) {
        // Appends instead of replacing, so a second response adds its rows after the first.
        records.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }
}
