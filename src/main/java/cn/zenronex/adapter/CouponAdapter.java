/*
 * Shows CouponResponseData items as coupon rows with an amount, a minimum-price tip and a validity
 * date, using one background for unused coupons and another for the rest. onCreateViewHolder
 * inflates item_coupon, and onBindViewHolder hands the holder to bindCoupon. bindCoupon fills the
 * texts from string templates and attaches a click handler that reports the position and the
 * coupon's status.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.CouponResponseData;

import java.util.ArrayList;

public class CouponAdapter extends RecyclerView.Adapter {

    /**
     * The empty list assigned here is replaced by the constructor's list, which the adapter then
     * shares with its caller.
     */
    private ArrayList<CouponResponseData> coupons = new ArrayList<>();
    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    private CouponAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String status);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView moneyText;
        TextView moneyTipText;
        TextView validityText;
        LinearLayout couponLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public CouponAdapter(ArrayList<CouponResponseData> coupons) {
        this.coupons = coupons;
    }

    @Override public int getItemCount() {
        return coupons.size();
    }

    public MyViewHolder createCouponViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCoupon((MyViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void bindCoupon(final MyViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        // Only the exact text "unused" gets the in-use background; any other value, including the
        // same word in another case, gets the used one. A null status throws here.
        if (coupons.get(position).getStatus().equals("unused")) {
            holder.couponLayout.setBackgroundResource(R.mipmap.icon_coupon_useing);
        } else {
            holder.couponLayout.setBackgroundResource(R.mipmap.icon_coupon_used);
        }
        holder.moneyText.setText(coupons.get(position).getPrice() + "");
        // The min_price_tips template receives the minimum price as text, and coupon_date_tips
        // below receives the overdue value, so any wording around each value comes from those
        // resources.
        holder.moneyTipText.setText(String.format(context.getString(R.string.min_price_tips),
                coupons.get(position).getMin_price() + ""));
        holder.validityText.setText(String.format(context.getString(R.string.coupon_date_tips),
                coupons.get(position).getOverdue()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The position is read at click time with getAdapterPosition rather than taken
                // from the bound position, so it follows any later move of the row; the status is
                // read from the list at that same position.
                listener.onItemClick(v, holder.getAdapterPosition(),
                        coupons.get(holder.getAdapterPosition()).getStatus());
            }
        });
    }

    public void setOnItemClickListener(CouponAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCouponViewHolder(parent, viewType);
    }
}
