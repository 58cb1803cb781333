/*
 * Shows wallet transaction records in a RecyclerView, one row per WalletDetailResponseData. Each
 * row puts the trade type in the note view, the fee in the reward view and the time in the date
 * view, all as given by the data object. Unlike the other adapters, binding is done directly in
 * onBindViewHolder, and rows have no click handling.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.WalletDetailResponse;

import java.util.ArrayList;

public class WalletDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<WalletDetailResponse.WalletDetailResponseData> details;

    public WalletDetailAdapter(Context context, ArrayList<WalletDetailResponse.WalletDetailResponseData> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return details == null ? 0 : details.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WalletDetailViewHolder.
        WalletDetailViewHolder walletHolder = (WalletDetailViewHolder)holder;
        WalletDetailResponse.WalletDetailResponseData data = details.get(position);
        walletHolder.note.setText(data.getTrade_type());
        walletHolder.reward.setText(data.getFee());
        walletHolder.date.setText(data.getTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalletDetailViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_walletdetail, parent, false));
    }

    /**
     * The fields are package-private so the injector can assign them.
     */
    public class WalletDetailViewHolder extends RecyclerView.ViewHolder {

        public WalletDetailViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

        TextView note;
        TextView date;
        TextView reward;
    }

}
