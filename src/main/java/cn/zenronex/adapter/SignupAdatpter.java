/*
 * Shows the products of a DriverDetailsResponseData as item_signup rows in a RecyclerView.
 * onCreateViewHolder inflates each row into a MyViewHolder. onBindViewHolder fills the product
 * name and formatted price from the entry at the same index. A tap on the row's container is
 * passed to the listener stored by setOnItemClickListener.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.DriverDetailsResponseData;

import java.util.ArrayList;

public class SignupAdatpter extends RecyclerView.Adapter{

    /**
     * Shared with the caller by reference and never replaced after construction. It must not be
     * null, because getItemCount calls size() on it.
     */
    private ArrayList<DriverDetailsResponseData.ProdouctsBean> products;
    private OnItemClickListener itemClickListener;

    public SignupAdatpter(ArrayList<DriverDetailsResponseData.ProdouctsBean> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public MyViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share item_signup. The row is inflated without
        // attaching it, so that the RecyclerView can add it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signup, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createProductViewHolder is the only source of holders.
        bindProductViewHolder((MyViewHolder) viewHolder, position);
    }

    public void bindProductViewHolder(final MyViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, and products is indexed directly with it.
        DriverDetailsResponseData.ProdouctsBean bean = products.get(position);

        Context context = holder.itemView.getContext();
        holder.nameText.setText(bean.getProduct_name());
        // The price goes in as a String, so details_item_price needs a placeholder that accepts a
        // String, such as %s.
        holder.priceText.setText(String.format(context.getResources().getString(R.string.details_item_price), "" + bean.getPrice()));

        // The container's click calls the listener without a null check, so it must be set before
        // any row is tapped. The position is read through holder.getAdapterPosition() when the click happens.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView priceText;
        LinearLayout container;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * The click handler reads this field at tap time, so a new listener applies to rows that are
     * already bound.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
