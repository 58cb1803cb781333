/*
 * RecyclerView that calls a listener once when a downward scroll reaches the bottom, then blocks
 * repeats until the item count changes or loading is marked complete.
 */
package cn.zenronex.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 滑到底部时加载更多
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private LoadMoreLinstener loadMoreLinstener;
    // 上次加载更多时的条目数，条目数不变时不再重复加载，直到数据有变化或loadMoreComplete
    private int loadingCount = -1;

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // 加载或下拉刷新的结果到达时数据有变化，上次的加载已结束
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                loadMoreComplete();
            }
        });
    }

    public void setLoadMoreLinstener(LoadMoreLinstener loadMoreLinstener) {
        this.loadMoreLinstener = loadMoreLinstener;
    }

    public void loadMoreComplete() {
        loadingCount = -1;
    }

    /**
     * Only nested scrolling with parent views is switched; the list's own scrolling is left on.
     */
    public void setCanScroll(boolean canScroll) {
        setNestedScrollingEnabled(canScroll);
    }

    /**
     * Fires only when scrolling down (dy > 0), at the bottom and with a count unlike the last
     * load. With 20 items, reaching the bottom stores 20 and calls onLoadMore; more scrolling at
     * 20 items does nothing.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int count = getAdapter().getItemCount();
        if (loadMoreLinstener != null && dy > 0 && !canScrollVertically(1) && count != loadingCount) {
            loadingCount = count;
            loadMoreLinstener.onLoadMore();
        }
    }

    public interface LoadMoreLinstener {
        void onLoadMore();
    }
}
