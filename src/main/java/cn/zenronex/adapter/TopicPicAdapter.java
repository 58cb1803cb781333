/*
 * Shows a topic's pictures in a RecyclerView. An entry equal to the string "add" stands for an add
 * tile drawn with icon_add; any other entry is loaded by Glide. Each row is inflated from
 * item_image. Tapping anywhere on a row reports only its position to an optional listener.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.zenronex.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TopicPicAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<String> pictures;

    public TopicPicAdapter(Context context, ArrayList<String> pictures){
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getItemCount() {
        // The picture list must not be null; its size is the row count, add tiles included.
        return pictures.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PicViewHolder createHolder(ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PicViewHolder)holder, position);
    }

    private OnItemClickLinstener itemClickListener;

    public void setOnItemClickListener(OnItemClickLinstener listener){
        this.itemClickListener = listener;
    }

    public void bindHolder(PicViewHolder holder, final int position){
        // TextUtils.equals accepts a null entry without throwing. Glide.clear cancels any load
        // still pending on this recycled ImageView, so an image from the row's previous use cannot
        // arrive and replace the add icon.
        if (TextUtils.equals(pictures.get(position), "add")){
            Glide.clear(holder.photo);
            holder.photo.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_add));
        }else{
            // DiskCacheStrategy.RESULT keeps the cropped, resized result on disk, so rebinding the
            // same path can skip decoding and transforming again.
            Glide.with(context).load(pictures.get(position)).diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop()
                    .into(holder.photo);
        }
        // The listener is attached to the whole row view, so the tap area is the full cell, not
        // only the image.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    protected class PicViewHolder extends RecyclerView.ViewHolder {

        ImageView photo;

        public PicViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Only the position is passed; callers can check for an "add" entry in their own list to tell
     * the add tile from a picture.
     */
    public interface OnItemClickLinstener{
        public void onItemClick(int position);
    }
}
