/*
 * Lists BucketBean rows, each with a name, an image count and a cover, and marks one row as
 * selected. onCreateViewHolder inflates item_buckets and onBindViewHolder fills the row through
 * bindBucket. A row click reports the position to the listener, moves selectedPosition there and
 * redraws the whole list so that only the new row shows its mark.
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
import cn.zenronex.entity.BucketBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * RecyclerView的Adapter
 */
public class BucketsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts at 0, so the first row is marked until another row is clicked.
     */
    private int selectedPosition = 0;
    private ArrayList<BucketBean> buckets;
    /**
     * Read while a row is bound, so it must be set before binding; a row bound while it is null
     * gets no click handler until it is bound again.
     */
    private OnItemClickLinstener listener;

    public interface OnItemClickLinstener {
        void onItemClick(View view, int position);
    }

    class BucketViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView selectImage;
        TextView nameText;
        TextView countText;

        public BucketViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public BucketsAdapter(Context context, ArrayList<BucketBean> buckets) {
        this.context = context;
        this.buckets = buckets;
    }

    @Override public int getItemCount() {
        return buckets.size();
    }

    public BucketViewHolder createBucketViewHolder(ViewGroup parent, int viewType) {
        return new BucketViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_buckets, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBucket((BucketViewHolder) holder, position);
    }

    public void bindBucket(BucketViewHolder holder, final int position) {
        BucketBean bucket = buckets.get(position);
        holder.nameText.setText(bucket.getBucketName());
        holder.countText.setText(bucket.getImageCount() + "张");
        Glide.with(context)
                .load(bucket.getCover())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .centerCrop()
                .into(holder.coverImage);

        // The first row hides its count and every other row shows it; the else branch is needed
        // because a recycled holder may arrive from row 0 with the count still hidden.
        if (position == 0) {
            holder.countText.setVisibility(View.GONE);
        } else {
            holder.countText.setVisibility(View.VISIBLE);
        }
        // Both branches are needed for the same reason: a recycled holder keeps the mark
        // visibility of the row it showed before.
        if (selectedPosition == position) {
            holder.selectImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectImage.setVisibility(View.GONE);
        }
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    listener.onItemClick(v, position);
                    // The listener runs before the selection moves, so during onItemClick
                    // selectedPosition still names the previous row; notifyDataSetChanged then
                    // rebinds the visible rows and clears the old mark.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickLinstener listener) {
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBucketViewHolder(parent, viewType);
    }
}
