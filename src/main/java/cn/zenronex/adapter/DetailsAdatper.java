/*
 * Displays DriverDetailsResponseData.ProdouctsBean items as rows of name, price, description and
 * original price, with no click handling. onCreateViewHolder inflates item_details.
 * onBindViewHolder passes the cast holder to bindDetails, which fills each text view from the
 * product at that position.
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
import cn.zenronex.entity.DriverDetailsResponseData;

import java.util.ArrayList;

public class DetailsAdatper extends RecyclerView.Adapter {

    /**
     * Overwritten by the constructor, after which the adapter reads the caller's list directly;
     * changes to that list appear once RecyclerView is notified.
     */
    private ArrayList<DriverDetailsResponseData.ProdouctsBean> products = new ArrayList<>();

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView priceText;
        TextView descText;
        TextView originalPriceText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public DetailsAdatper(ArrayList<DriverDetailsResponseData.ProdouctsBean> products) {
        this.products = products;
    }

    @Override public int getItemCount() {
        return products.size();
    }

    public MyViewHolder createDetailsViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDetails((MyViewHolder) holder, position);
    }

    /**
     * Both prices become text by appending an empty string and are then placed into the
     * details_item_price and details_item_original_price templates, so any wording around each
     * number comes from those resources.
     */
    public void bindDetails(final MyViewHolder holder, final int position) {
        DriverDetailsResponseData.ProdouctsBean details = products.get(position);
        Context context = holder.itemView.getContext();
        holder.nameText.setText(details.getProduct_name());
        holder.priceText.setText(
                String.format(context.getResources().getString(R.string.details_item_price),
                        details.getPrice() + ""));
        holder.descText.setText(details.getDesc());
        holder.originalPriceText.setText(
                String.format(context.getResources().getString(R.string.details_item_original_price),
                        details.getOriginal_price() + ""));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDetailsViewHolder(parent, viewType);
    }
}
