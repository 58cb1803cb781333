/*
 * Shows a list of image URLs as grid cells in a RecyclerView. Each cell is inflated from
 * item_grid_topic. Binding loads the URL at that position with Glide, center-cropped, and forwards
 * taps to an optional listener. That listener reuses TopicAdapter's OnItemClickLinstener interface
 * rather than declaring its own.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.zenronex.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class TopicGridAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> images;

    public TopicGridAdapter(Context context, List<String> images){
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; its size is the cell count.
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TopicGridViewHolder createHolder(ViewGroup parent, int viewType) {
        return new TopicGridViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_grid_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TopicGridViewHolder) holder, position);
    }

    /**
     * The listener receives the tapped view and the cell position.
     */
    public void setOnItemClickListener(TopicAdapter.OnItemClickLinstener listener){
        this.itemClickListener = listener;
    }

    private TopicAdapter.OnItemClickLinstener itemClickListener;

    /**
     * centerCrop scales the image to fill the ImageView and cuts off the overflow. A tap reports
     * the position captured when the cell was bound.
     */
    public void bindHolder(TopicGridViewHolder holder, final int position){
        Glide.with(context).load(images.get(position)).centerCrop()
                .into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    /**
     * The image field is package-private so the injector can set it.
     */
    protected static class TopicGridViewHolder extends RecyclerView.ViewHolder {

        public TopicGridViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

        ImageView image;
    }

}
