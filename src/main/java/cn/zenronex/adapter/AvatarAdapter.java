/*
 * Shows a list of image URLs as circular avatars in a RecyclerView. RecyclerView calls
 * onCreateViewHolder, which inflates item_avatar into an AvatarViewHolder, and then
 * onBindViewHolder, which casts the holder back and hands it to bindAvatar. The constructor's list
 * is kept by reference, so the item count follows that list's current size.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * RecyclerView的Adapter
 */

public class AvatarAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<String> imageUrls;

    class AvatarViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarImage;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public AvatarAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override public int getItemCount() {
        return imageUrls.size();
    }

    public AvatarViewHolder createAvatarViewHolder(ViewGroup parent, int viewType) {
        return new AvatarViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_avatar, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAvatar((AvatarViewHolder) holder, position);
    }

    /**
     * Glide loads with disk caching turned off, so each bind fetches the URL again rather than
     * reading a stored copy; position must be a valid index into imageUrls.
     */
    public void bindAvatar(AvatarViewHolder holder, final int position) {
        String cover = imageUrls.get(position);
        Glide.with(context).load(cover).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.avatarImage);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAvatarViewHolder(parent, viewType);
    }
}
