/*
 * Shows the wallet record history as a list that keeps loading as it scrolls. The constructor
 * wires the adapter to the records list and requests page 1. Each load-more event bumps page and
 * requests the next page, and onRecordsLoaded appends the returned rows and refreshes the adapter.
 * Pages only grow, and nothing here resets page or clears records.
 */
package cn.zenronex.window.wallet;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.WalletDetailAdapter;
import cn.zenronex.callback.wallet.WalletDetailContract;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.WalletDetailRequest;
import cn.zenronex.entity.WalletDetailResponse;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.wallet.WalletDetailPresenter;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

/**
 * 钱包明细界面
 */
public class WalletDetailWindow extends BaseWindow implements WalletDetailContract.WalletDetailView {
    LoadMoreRecyclerView loadMoreRecyclerView;
    private WalletDetailAdapter adapter;
    private int page = 1;
    /**
     * The adapter receives this same list instance, so appending to it is what makes new rows
     * appear after notifyDataSetChanged.
     */
    private ArrayList<WalletDetailResponse.WalletDetailResponseData> records = new ArrayList<>();
    private WalletDetailPresenter presenter = new WalletDetailPresenter(this);

    public WalletDetailWindow() {
        initRecyclerView();
        loadRecords();
    }

    private void initRecyclerView() {
        adapter = new WalletDetailAdapter(getContext(), records);
        loadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMoreRecyclerView.setAdapter(adapter);
        loadMoreRecyclerView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, so the first load-more after the
                // constructor's page 1 asks for page 2.
                page++;
                loadRecords();
            }
        });
    }

    private void loadRecords() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            WalletDetailRequest request = new WalletDetailRequest();
            request.setToken(token);
            request.setPage(page);
            presenter.fetchWalletDetail(request);
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_walletdetail;
    }

    @Override
    public void onRecordsLoaded(WalletDetailResponse response) {
        // Ends the list's loading state, then appends this page's rows after those already shown.
        loadMoreRecyclerView.loadMoreComplete();
        records.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }
}
