/*
 * Shows coupons in three tabs (unused, used and stale), each a prebuilt page with a
 * pull-to-refresh spinner, a load-more list, an empty-state tip and its own data list and page
 * counter. The constructor builds all pages and then asks the presenter for the first page of
 * every type. Each response handler clears its list when its counter is 1, appends the results and
 * advances the counter only when the page was non-empty. Pull-to-refresh resets a counter to 1,
 * while load-more requests the counter's current value. Tapping an unused coupon sends a store
 * event and closes the window, and tapping any other coupon shows a toast.
 */
package cn.zenronex.window.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenronex.R;
import cn.zenronex.adapter.CouponAdapter;
import cn.zenronex.api.user.CouponCall;
import cn.zenronex.callback.mine.CouponContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.CouponRequest;
import cn.zenronex.entity.CouponResponse;
import cn.zenronex.entity.CouponResponseData;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

/**
 * Acts as the click listener, the adapters' item listener and the presenter's callback, so every
 * UI event and server response for the three tabs lands in this one object.
 */
public class CouponWindow extends BaseWindow implements View.OnClickListener, CouponAdapter.OnItemClickListener, CouponContract.CouponCallback {
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Built in a field initializer, so it runs after the BaseWindow constructor and relies on
     * getContext() already being usable at that point. Its length of three also sets the pager's
     * page count.
     */
    private String[] tabTitles = new String[]{
            this.getContext().getResources().getString(R.string.unused),
            this.getContext().getResources().getString(R.string.used),
            this.getContext().getResources().getString(R.string.stale)
    };
    /**
     * Index 0 is unused, 1 is used and 2 is stale; the PagerAdapter hands out these same instances
     * and does not inflate anything itself.
     */
    private View[] pageViews = new View[3];

    private TextView unusedTips, usedTips, staleTips;

    private SwipeRefreshLayout unusedRefresh, usedRefresh, staleRefresh;

    private LoadMoreRecyclerView unusedList, usedList, staleList;

    private CouponAdapter unusedAdapter, usedAdapter, staleAdapter;

    /**
     * Each counter holds the next page to request: it starts at 1, is reset to 1 by
     * pull-to-refresh and is raised only after a non-empty response.
     */
    private int unusedPage = 1, usedPage = 1, stalePage = 1;

    /**
     * The same strings go out as the request type and are compared in loadCoupons and onItemClick,
     * so any value other than the first two is handled as stale.
     */
    private String unusedType = "unused", usedType = "used", staleType = "overdue";

    /**
     * The adapters keep these list references, so the handlers must change the lists in place
     * rather than replace them.
     */
    private ArrayList<CouponResponseData> unusedData, usedData, staleData;

    private CouponCall presenter;

    /**
     * The order matters here. The lists must exist before initViews hands them to the adapters,
     * and initViews must run before loadCoupons because loadCoupons turns on the refresh views it
     * creates. initViews also expects tabLayout and viewPager to be set already when this body
     * runs.
     */
    public CouponWindow() {
        unusedData = new ArrayList<>();
        usedData = new ArrayList<>();
        staleData = new ArrayList<>();

        presenter = new CouponCall(this);
        initViews();

        loadCoupons(unusedType);
        loadCoupons(usedType);
        loadCoupons(staleType);
    }

    // Requests the current page of the given coupon type; anything not unused or used counts as stale.
    private void loadCoupons(String status) {
        // With no token the request is sent with its token field left unset rather than being
        // skipped.
        String token = UserSession.getInstance().getToken();
        CouponRequest request = new CouponRequest();
        if (!TextUtils.isEmpty(token)) {
            request.setToken(token);
        }
        request.setType(status);

        // Each branch sends its own page counter, starts its own tab's spinner and calls a
        // different presenter method. For example, after one non-empty unused response unusedPage
        // is 2, so the next load-more asks for page 2.
        if (status.equals(unusedType)) {
            request.setPage(unusedPage);
            unusedRefresh.setRefreshing(true);
            presenter.fetchCoupon(request);
        } else if (status.equals(usedType)) {
            request.setPage(usedPage);
            usedRefresh.setRefreshing(true);
            presenter.fetchUsedCoupon(request);
        } else {
            request.setPage(stalePage);
            staleRefresh.setRefreshing(true);
            presenter.fetchExpiredCoupon(request);
        }
    }

    private void initViews() {
        initUnusedPage();

        initUsedPage();

        initStalePage();

        // The pages are kept in pageViews, so the adapter only attaches and detaches them.
        // instantiateItem returns the view itself, which is why isViewFromObject can compare by
        // identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews[position]);
                return pageViews[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the stored view lets instantiateItem add the same instance again later
                // without it still having a parent.
                container.removeView(pageViews[position]);
            }
        });

        // The tab labels come from getPageTitle, so they follow tabTitles. MODE_FIXED makes all
        // three tabs share the width instead of scrolling.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

    }

    /**
     * The page is inflated with no parent until the pager attaches it. The three layouts reuse the
     * same ids, but each lookup runs on its own page view, so they do not clash. Load-more
     * requests the current unusedPage unchanged, while refresh first resets it to 1 so that the
     * response replaces the list instead of adding to it.
     */
    private void initUnusedPage() {
        pageViews[0] = LayoutInflater.from(getContext()).inflate(R.layout.layout_coupon_unused, null);
        unusedTips = (TextView) pageViews[0].findViewById(R.id.tv_coupon_tips1);
        unusedRefresh = (SwipeRefreshLayout) pageViews[0].findViewById(R.id.layout_coupon_refresh);
        unusedAdapter = new CouponAdapter(unusedData);
        unusedAdapter.setOnItemClickListener(this);
        unusedList = (LoadMoreRecyclerView) pageViews[0].findViewById(R.id.loadmoreview);
        unusedList.setAdapter(unusedAdapter);
        unusedList.setHasFixedSize(false);
        unusedList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        unusedList.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                loadCoupons(unusedType);
            }
        });
        unusedRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                unusedPage = 1;
                loadCoupons(unusedType);
            }
        });
    }

    /**
     * Same setup as the unused page, but for pageViews[1], the used list, usedPage and usedType.
     */
    private void initUsedPage() {
        pageViews[1] = LayoutInflater.from(getContext()).inflate(R.layout.layout_coupon_used, null);
        usedTips = (TextView) pageViews[1].findViewById(R.id.tv_coupon_tips2);
        usedRefresh = (SwipeRefreshLayout) pageViews[1].findViewById(R.id.layout_coupon_refresh);
        usedAdapter = new CouponAdapter(usedData);
        usedAdapter.setOnItemClickListener(this);
        usedList = (LoadMoreRecyclerView) pageViews[1].findViewById(R.id.loadmoreview);
        usedList.setAdapter(usedAdapter);
        usedList.setHasFixedSize(false);
        usedList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        usedList.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                loadCoupons(usedType);
            }
        });
        usedRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                usedPage = 1;
                loadCoupons(usedType);
            }
        });
    }

    /**
     * Same setup as the unused page, but for pageViews[2], the stale list, stalePage and
     * staleType.
     */
    private void initStalePage() {
        pageViews[2] = LayoutInflater.from(getContext()).inflate(R.layout.layout_coupon_stale, null);
        staleTips = (TextView) pageViews[2].findViewById(R.id.tv_coupon_tips3);
        staleRefresh = (SwipeRefreshLayout) pageViews[2].findViewById(R.id.layout_coupon_refresh);
        staleAdapter = new CouponAdapter(staleData);
        staleAdapter.setOnItemClickListener(this);
        staleList = (LoadMoreRecyclerView) pageViews[2].findViewById(R.id.loadmoreview);
        staleList.setAdapter(staleAdapter);
        staleList.setHasFixedSize(false);
        staleList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        staleList.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                loadCoupons(staleType);
            }
        });
        staleRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                stalePage = 1;
                loadCoupons(staleType);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, String couponType) {
        if (couponType.equals(unusedType)) {
            getNotifyManager().dispatchEmpty(LegacyWindowCodes.goStore);
            closeWindow(false);
        } else if (couponType.equals(usedType)) {
            Toast.makeText(getContext(), "此优惠券已使用", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "此优惠券已过期", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        unusedRefresh.setRefreshing(false);
        usedRefresh.setRefreshing(false);
        staleRefresh.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        unusedRefresh.setRefreshing(false);
        usedRefresh.setRefreshing(false);
        staleRefresh.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_coupon;
    }

    @Override
    public void onCouponResponse(CouponResponse response) {
        unusedRefresh.setRefreshing(false);
        if (unusedPage == 1) {
            unusedData.clear();
        }
        if (response.getData().size() > 0) {
            unusedPage++;
        }
        unusedData.addAll(response.getData());
        if (unusedData.size() < 1) {
            unusedList.setVisibility(View.GONE);
            unusedTips.setVisibility(View.VISIBLE);
        } else {
            if (unusedList.getVisibility() == View.GONE) {
                unusedList.setVisibility(View.VISIBLE);
                unusedTips.setVisibility(View.GONE);
            }
            unusedAdapter.notifyDataSetChanged();
        }
        unusedList.loadMoreComplete();
    }

    @Override
    public void onCouponUsed(CouponResponse response) {
        usedRefresh.setRefreshing(false);
        if (usedPage == 1) {
            usedData.clear();
        }
        if (response.getData().size() > 0) usedPage++;
        usedData.addAll(response.getData());
        if (usedData.size() < 1) {
            usedList.setVisibility(View.GONE);
            usedTips.setVisibility(View.VISIBLE);
        } else {
            if (usedList.getVisibility() == View.GONE) {
                usedList.setVisibility(View.VISIBLE);
                usedTips.setVisibility(View.GONE);
            }
            usedAdapter.notifyDataSetChanged();
        }
        usedList.loadMoreComplete();
    }

    @Override
    public void onCouponExpired(CouponResponse response) {
        staleRefresh.setRefreshing(false);
        if (stalePage == 1) {
            staleData.clear();
        }
        if (response.getData().size() > 0) stalePage++;
        staleData.addAll(response.getData());
        if (staleData.size() < 1) {
            staleList.setVisibility(View.GONE);
            staleTips.setVisibility(View.VISIBLE);
        } else {
            if (staleList.getVisibility() == View.GONE) {
                staleList.setVisibility(View.VISIBLE);
                staleTips.setVisibility(View.GONE);
            }
            staleAdapter.notifyDataSetChanged();
        }
        staleList.loadMoreComplete();
    }
}
