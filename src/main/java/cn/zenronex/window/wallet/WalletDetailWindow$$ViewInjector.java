package cn.zenronex.window.wallet;

import a.a_2;

import android.view.View;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class WalletDetailWindow$$ViewInjector {
    public static void inject(a_2.a_3 finder, final WalletDetailWindow target, Object source) {
        target.loadMoreRecyclerView = (LoadMoreRecyclerView) finder.a(source, R.id.rv_walletdetail, "field 'loadMoreRecyclerView'");
        finder.a(source, R.id.img_back, "method 'onClick'").setOnClickListener(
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
