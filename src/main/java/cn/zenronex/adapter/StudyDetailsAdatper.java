/*
 * Shows a study's products as item_details rows, each with a name, a description, a current price
 * and an original price, both prices run through format strings. Rows have no click handling. The
 * adapter only creates MyViewHolder rows and fills them from the entry at each position.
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
import cn.zenronex.entity.StudyDetailsResponseData;

import java.util.ArrayList;

public class StudyDetailsAdatper extends RecyclerView.Adapter{

    /**
     * After construction this holds the caller's list by reference. It must not be null, because
     * getItemCount calls size() on it.
     */
    private ArrayList<StudyDetailsResponseData.ProdouctsBean> products = new ArrayList<>();

    public StudyDetailsAdatper(ArrayList<StudyDetailsResponseData.ProdouctsBean> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public MyViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, and attachToRoot is false so that the
        // RecyclerView adds the row.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindProductViewHolder((MyViewHolder) viewHolder, position);
    }

    public void bindProductViewHolder(final MyViewHolder holder, int position) {
        StudyDetailsResponseData.ProdouctsBean product = products.get(position);

        Context context = holder.itemView.getContext();
        holder.productNameText.setText(product.getProduct_name());
        // Both prices become Strings before formatting. details_item_price and
        // details_item_original_price therefore need a placeholder that accepts a String, such as
        // %s; a %d would throw IllegalFormatConversionException.
        holder.priceText.setText(String.format(context.getResources().getString(R.string.details_item_price), "" + product.getPrice()));
        holder.descText.setText(product.getDesc());
        holder.originalPriceText.setText(String.format(context.getResources().getString(R.string.details_item_original_price), "" + product.getOriginal_price()));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView productNameText;
        TextView priceText;
        TextView descText;
        TextView originalPriceText;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
