/*
 * Shows a study list that grows page by page as the user scrolls. The constructor sets up the list
 * view with an adapter over studyList and requests page 1 through the presenter. Each response is
 * appended to that same list and the adapter is refreshed, while the load-more listener requests
 * the next page. The back button closes the window, the record button opens the study record
 * window, and tapping a row opens the detail window with that row's edu_id.
 */
package cn.zenronex.window.study;

import android.os.Bundle;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.StudyAdapter;
import cn.zenronex.callback.study.StudyListContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.StudyListRequest;
import cn.zenronex.entity.StudyListResponse;
import cn.zenronex.entity.StudyListResponseData;
import cn.zenronex.presenter.study.StudyListPresenter;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import java.util.ArrayList;

public class StudyWindow extends BaseWindow implements StudyAdapter.OnItemClickListener, StudyListContract.StudyListCallback {
    LoadMoreRecyclerView recyclerView;
    private StudyAdapter adapter;
    private StudyListPresenter presenter;
    /**
     * Next page to request; it advances only after a non-empty response.
     */
    private int page = 1;
    private ArrayList<StudyListResponseData> studyList;

    public StudyWindow() {
        JAnalyticsInterface.onPageStart(getContext(), getClass().getCanonicalName());
        presenter = new StudyListPresenter(this);
        studyList = new ArrayList<>();
        // setupList dereferences recyclerView, so the view must already be bound here; the adapter
        // is given the studyList object itself.
        setupList(studyList);

        fetchPage();
    }

    private void setupList(ArrayList<StudyListResponseData> list) {
        adapter = new StudyAdapter(list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        //用自定义的 布局管理器 代替系统提供的管理器
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                fetchPage();
            }
        });
    }

    /**
     * 拉取学习列表--第page页
     */
    private void fetchPage() {
        StudyListRequest request = new StudyListRequest();
        request.setPage(page);
        presenter.loadStudyList(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_study;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.driver_record:
                openWindow(WindowCodes.studyRecordWindowId);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes studyList directly, which matches the rows because the adapter was
        // built from this same list.
        bundle.putInt("edu_id", studyList.get(position).getEdu_id());
        openWindow(WindowCodes.studyDetailsWindowId, bundle);
    }

    @Override
    public void onStudyListResponse(StudyListResponse response) {
        // Example: page 1 returns items, so page becomes 2; an empty reply leaves page unchanged,
        // so the next load-more asks for that page again.
        if (response.getData().size() != 0) {
            //如果List不为空才递增，否则会多拉取一页空数据
            page++;
        }
        studyList.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }
}
