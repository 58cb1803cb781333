/*
 * Lists DriverListResponseData items as rows with a logo, a name, a description and a starting
 * price. onCreateViewHolder inflates item_driver, and onBindViewHolder passes the cast holder to
 * bindDriver. bindDriver fills the texts, loads the logo with Glide and attaches a click handler
 * to the row layout that reports the holder's current position.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.DriverListResponseData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class DriverAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor's list, which stays shared with the caller.
     */
    private ArrayList<DriverListResponseData> drivers = new ArrayList<>();
    /**
     * Must be set before the first row click, because the click handler calls it without checking
     * for null.
     */
    private DriverAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        ImageView logoImage;
        TextView nameText;
        TextView priceText;
        TextView presentText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public DriverAdapter(ArrayList<DriverListResponseData> drivers) {
        this.drivers = drivers;
    }

    @Override public int getItemCount() {
        return drivers.size();
    }

    public MyViewHolder createDriverViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_driver, parent, false);
        return new MyViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDriver((MyViewHolder) holder, position);
    }

    public void bindDriver(final MyViewHolder holder, final int position) {
        DriverListResponseData driver = drivers.get(position);
        Context context = holder.itemView.getContext();
        holder.nameText.setText(driver.getName());
        holder.presentText.setText(driver.getDesc());
        // The minimum price is appended to an empty string and then placed into the driver_price
        // template.
        holder.priceText.setText(
                String.format(context.getResources().getString(R.string.driver_price),
                        driver.getMin_price() + ""));
        // SOURCE caching keeps the downloaded logo data on disk, and centerCrop fills the view and
        // trims whatever overflows it.
        Glide.with(context)
                .load(driver.getLogo_url())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .centerCrop()
                .into(holder.logoImage);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // getAdapterPosition is read at the moment of the click, so a row that moved since
                // binding reports its current index; during removal it returns NO_POSITION, which
                // is -1.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(DriverAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDriverViewHolder(parent, viewType);
    }
}
