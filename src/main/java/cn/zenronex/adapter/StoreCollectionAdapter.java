/*
 * Lists shops as item_store rows with an image, a name and an address, and no status tip. Each
 * bind loads the shop image with Glide and sets the texts from the entry at that position. A tap
 * on a row calls the listener from setOnItemClickListener.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.StoreResponseData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class StoreCollectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<StoreResponseData> stores;
    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener itemClickListener;

    public StoreCollectionAdapter(Context context, ArrayList<StoreResponseData> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of the call throwing.
        return stores == null ? 0 : stores.size();
    }

    public StoreViewHolder createStoreViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_store layout as StoreAdapter. Its tv_store_tips view is never touched
        // here, so it keeps whatever visibility the layout gives it.
        return new StoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindStoreViewHolder((StoreViewHolder) viewHolder, position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bindStoreViewHolder(final StoreViewHolder holder, int position) {
        StoreResponseData store = stores.get(position);
        // SOURCE caches the original download on disk, and centerCrop fills shopImage. Loading
        // into a recycled ImageView replaces the request left from its previous shop.
        Glide.with(context).load(store.getShop_img()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.shopImage);
        holder.nameText.setText(store.getShop_name());
        holder.addressText.setText(store.getAddress());
        // The position is read through holder.getAdapterPosition() at click time and passed with holder.itemView.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // itemClickListener is used without a check, so it must be set before rows can be
                // tapped. The position may be RecyclerView.NO_POSITION (-1) for a row being
                // removed.
                itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStoreViewHolder(parent, viewType);
    }

    class StoreViewHolder extends RecyclerView.ViewHolder {

        ImageView shopImage;
        TextView nameText;
        TextView addressText;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
