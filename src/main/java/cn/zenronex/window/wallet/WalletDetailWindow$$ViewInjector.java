/*
 * Binds WalletDetailWindow's paged record list and sends back taps to its onClick. reset drops the
 * list reference but leaves the click listener on the view.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class WalletDetailWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final WalletDetailWindow target, Object source) {
        // The window's constructor configures this list, so inject has to run first.
        target.loadMoreRecyclerView = (LoadMoreRecyclerView) finder.findRequiredView(source, R.id.rv_walletdetail, "field 'loadMoreRecyclerView'");
        finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    public static void reset(WalletDetailWindow target) {
        target.loadMoreRecyclerView = null;
    }
}
