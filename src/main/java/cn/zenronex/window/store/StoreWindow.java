/*
 * Builds a two-tab store browser with a school tab and a business tab. Each tab has its own
 * pull-to-refresh list, data, page counter and adapter, all inside a ViewPager linked to a
 * TabLayout. loadStores sends a request for one type and its page. onStoreListResponse fills the
 * school list, onStoreMoreResponse fills the business list, and each resets its list on page 1 and
 * advances the page only when items arrived. Tapping a store or the order icon opens the web
 * window with a WebBean.
 */
package cn.zenronex.window.store;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.adapter.StoreAdapter;
import cn.zenronex.api.misc.StoreFilterCall;
import cn.zenronex.callback.store.StoreListContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.StoreListRequest;
import cn.zenronex.entity.StoreListResponse;
import cn.zenronex.entity.StoreResponseData;
import cn.zenronex.entity.WebBean;
import cn.zenronex.util.StatusBarUtils;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import java.util.ArrayList;

public class StoreWindow extends BaseWindow implements StoreAdapter.OnItemClickListener, StoreListContract.StoreListCallback {
    /**
     * Type strings sent with the request; they also tag each adapter's clicks, and loadStores uses
     * them to pick the tab.
     */
    private static final String schoolType = "3";
    private static final String businessType = "1,2";
    LinearLayout tabContainer;
    TabLayout tabLayout;
    ViewPager viewPager;
    private StoreAdapter schoolAdapter;
    private StoreAdapter businessAdapter;
    private String[] tabTitles;
    /**
     * Index 0 holds the school page and index 1 the business page, matching the order of
     * tabTitles.
     */
    private View[] pageViews;
    private LoadMoreRecyclerView schoolRecycler;
    private LoadMoreRecyclerView businessRecycler;
    private int schoolPage = 1;
    private int businessPage = 1;
    private ArrayList<StoreResponseData> schoolData;
    private ArrayList<StoreResponseData> businessData;
    private SwipeRefreshLayout schoolRefresh;
    private SwipeRefreshLayout businessRefresh;
    private StoreFilterCall presenter;

    public StoreWindow() {
        tabTitles = new String[]{getContext().getResources().getString(R.string.store_school),
                getContext().getResources().getString(R.string.store_business)};
        pageViews = new View[2];
        schoolData = new ArrayList<>();
        businessData = new ArrayList<>();
        JAnalyticsInterface.onPageStart(getContext(), getClass().getCanonicalName());
        presenter = new StoreFilterCall(this);
        // keep the header below the translucent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later the header is pushed down by the status-bar height;
            // fitsStatusBar returns false so this padding is not applied twice.
            tabContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
        // The tabs must exist before loadStores runs, because loadStores starts the spinners on
        // their refresh layouts.
        setupViewPager();
        loadStores(schoolType);
        loadStores(businessType);
    }

    private void openWebPage(WebBean webBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("webbean", webBean);
        openWindow(WindowCodes.webWindowId, bundle);
    }

    /**
     * A type equal to schoolType uses schoolPage and presenter.fetchStores; any other string is
     * treated as business and uses businessPage with fetchStoresByFilter.
     */
    private void loadStores(String type) {
        String token = UserSession.getInstance().getToken();
        StoreListRequest request = new StoreListRequest();
        if (!TextUtils.isEmpty(token)) {
            request.setToken(token);
        }
        request.setType(type);
        if (type.equals(schoolType)) {
            request.setPage(schoolPage);
            schoolRefresh.setRefreshing(true);
            presenter.fetchStores(request);
        } else {
            request.setPage(businessPage);
            businessRefresh.setRefreshing(true);
            presenter.fetchStoresByFilter(request);
        }
    }

    private void setupViewPager() {
        createSchoolTab();
        createBusinessTab();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // The pager reuses the two pages built once in setupViewPager instead of inflating a
            // new one each time.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews[position]);
                return pageViews[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view keeps it in pageViews, so instantiateItem can add the same
                // view back later.
                container.removeView(pageViews[position]);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Linking the tabs to the pager takes the tab labels from getPageTitle, so tabTitles sets
        // both the count and the text.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void createBusinessTab() {
        pageViews[1] = LayoutInflater.from(getContext()).inflate(R.layout.layout_store, null);
        businessRefresh = (SwipeRefreshLayout) pageViews[1].findViewById(R.id.layout_store_refresh);
        businessAdapter = new StoreAdapter(getContext(), businessData);
        // businessType goes with this adapter so that onItemClick can tell which tab's list a
        // position belongs to.
        businessAdapter.setOnItemClickListener(this, businessType);
        businessRecycler = (LoadMoreRecyclerView) pageViews[1].findViewById(R.id.loadmoreview);
        businessRecycler.setAdapter(businessAdapter);
        businessRecycler.setHasFixedSize(false);
        businessRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        businessRecycler.addItemDecoration(new DividerItemDecoration(getContext()));
        // Unlike the collection window, load-more here is not held back while a refresh is
        // running.
        businessRecycler.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                loadStores(businessType);
            }
        });
        businessRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the response clear businessData before adding the fresh items.
                businessPage = 1;
                loadStores(businessType);
            }
        });
    }

    private void createSchoolTab() {
        pageViews[0] = LayoutInflater.from(getContext()).inflate(R.layout.layout_store, null);
        schoolRefresh = (SwipeRefreshLayout) pageViews[0].findViewById(R.id.layout_store_refresh);
        schoolAdapter = new StoreAdapter(getContext(), schoolData);
        schoolAdapter.setOnItemClickListener(this, schoolType);
        schoolRecycler = (LoadMoreRecyclerView) pageViews[0].findViewById(R.id.loadmoreview);
        schoolRecycler.setAdapter(schoolAdapter);
        schoolRecycler.setHasFixedSize(false);
        schoolRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        schoolRecycler.addItemDecoration(new DividerItemDecoration(getContext()));
        schoolRecycler.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                loadStores(schoolType);
            }
        });
        schoolRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                schoolPage = 1;
                loadStores(schoolType);
            }
        });
    }

    private void openStore(StoreResponseData storeResponseData) {
        WebBean bean = new WebBean();
        bean.setUrl(storeResponseData.getUrl());
        bean.setTitle(storeResponseData.getShop_name());
        bean.setRequest(false);
        openWebPage(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_store;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        schoolRefresh.setRefreshing(false);
        businessRefresh.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position, String type) {
        switch (type) {
            case businessType:
                openStore(businessData.get(position));
                break;
            case schoolType:
                openStore(schoolData.get(position));
                break;
            default:
                break;
        }
    }

    // the header already pads itself for the status bar
    @Override
    protected boolean fitsStatusBar() {
        return false;
    }

    @Override
    public void onStoreListResponse(StoreListResponse response) {
        schoolRefresh.setRefreshing(false);
        // Page 1 means a first load or a pull-to-refresh, so the old list is dropped and replaced.
        if (schoolPage == 1) {
            schoolData.clear();
        }
        // The page moves on only when items came back. For example, if page 3 is empty, schoolPage
        // stays 3 and the next load-more asks for page 3 again.
        if (response.getData().size() > 0) schoolPage++;
        schoolData.addAll(response.getData());
        schoolAdapter.notifyDataSetChanged();
        // Each response handler stops only its own tab's spinner and load-more state.
        schoolRecycler.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        // Both tabs' spinners are stopped here rather than started.
        schoolRefresh.setRefreshing(false);
        businessRefresh.setRefreshing(false);
    }

    @Override
    public void onStoreMoreResponse(StoreListResponse response) {
        businessRefresh.setRefreshing(false);
        if (businessPage == 1) {
            businessData.clear();
        }
        // Same rule as the school tab: an empty page leaves businessPage unchanged.
        if (response.getData().size() > 0) businessPage++;
        businessData.addAll(response.getData());
        businessAdapter.notifyDataSetChanged();
        businessRecycler.loadMoreComplete();
    }

    /**
     * Bound to the order icon directly rather than through a switch on the view id.
     */
    public void openOrders() {
        WebBean bean = new WebBean();
        // Unlike store pages, this bean sets request to true and has a name but no URL.
        bean.setRequest(true);
        bean.setTitle(getResources().getString(R.string.myorder));
        bean.setName("myStoreOrder");
        openWebPage(bean);
    }
}
