/*
 * Lists shops as item_store rows, loading each shop image with Glide and showing a tip for one
 * status value. Binding reads the entry at the row's position. A tap anywhere on the row calls the
 * listener with the row view, its adapter position at tap time and the tag string stored with the
 * listener by setOnItemClickListener.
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

public class StoreAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and as the context of each Glide request.
     */
    private Context context;
    private ArrayList<StoreResponseData> stores;
    private OnItemClickListener itemClickListener;
    /**
     * Null until setOnItemClickListener is called; it is passed unchanged to every click.
     */
    private String tag;

    public StoreAdapter(Context context, ArrayList<StoreResponseData> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return stores == null ? 0 : stores.size();
    }

    public StoreViewHolder createStoreViewHolder(ViewGroup parent, int viewType) {
        return new StoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindStoreViewHolder((StoreViewHolder) viewHolder, position);
    }

    /**
     * The tag is stored with the listener and passed as the third argument of onItemClick.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener, String tag) {
        this.itemClickListener = itemClickListener;
        this.tag = tag;
    }

    public void bindStoreViewHolder(final StoreViewHolder holder, int position) {
        StoreResponseData store = stores.get(position);
        // DiskCacheStrategy.SOURCE keeps the downloaded original image on disk, and centerCrop
        // scales it to fill shopImage. Calling into on a recycled ImageView replaces any load
        // still pending for its previous shop.
        Glide.with(context).load(store.getShop_img()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.shopImage);
        // Status 3 shows tipsText. Every other value sets GONE, which also hides the tip on a row
        // recycled from a status-3 shop.
        if (store.getShop_status() == 3) {
            holder.tipsText.setVisibility(View.VISIBLE);
        } else {
            holder.tipsText.setVisibility(View.GONE);

        }
        holder.nameText.setText(store.getShop_name());
        holder.addressText.setText(store.getDescription());
        // onClick reads itemClickListener directly, so setOnItemClickListener must run before any
        // row is tapped. The position can be RecyclerView.NO_POSITION (-1) for a row that is being
        // removed.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition(), tag);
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
        TextView tipsText;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String tag);
    }
}
