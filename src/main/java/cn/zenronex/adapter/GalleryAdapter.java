/*
 * Shows a grid of ImageBean pictures in which the user can mark up to maxSelect images.
 * bindGallery picks the first usable path, loads it rotated to the image's orientation, and wires
 * the mark to add that path to selectedPaths or remove it. selectedCount and selectedPaths are
 * shared by all rows, so marks survive holder reuse. The listener hears each selection change and
 * each plain cell click.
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
import cn.zenronex.entity.ImageBean;
import cn.zenronex.view.RotateTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * RecyclerView的Adapter
 */
public class GalleryAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Changed only in the mark handler, one step per tap, together with selectedPaths.
     */
    private int selectedCount;
    /**
     * Upper bound on marked images; with 0, no image can be marked.
     */
    private int maxSelect;
    private ArrayList<ImageBean> images;
    /**
     * Holds paths rather than positions, so a mark stays with its image across scrolling; the same
     * list object goes to the listener on every change.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private OnItemClickLinstener listener;

    public interface OnItemClickLinstener {
        void onSelectionChanged(int selectedCount, ArrayList<String> selectedPaths);

        void onItemClick(String path, int position);
    }

    static class GalleryViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView selectImage;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public GalleryAdapter(Context context, ArrayList<ImageBean> images, int maxSelect) {
        this.context = context;
        this.images = images;
        this.maxSelect = maxSelect;
    }

    @Override public int getItemCount() {
        return images.size();
    }

    public GalleryViewHolder createGalleryViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_gallery, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGallery((GalleryViewHolder) holder, position);
    }

    public void bindGallery(final GalleryViewHolder holder, final int position) {
        final ImageBean imageBean = images.get(position);
        // Falls back from the small thumbnail to the big thumbnail to the original, taking the
        // first path that is neither null nor empty; for example, a missing small thumbnail with a
        // big one present yields the big one.
        String path = imageBean.getThumbnailSmallPath();
        if (TextUtils.isEmpty(path)) {
            path = imageBean.getThumbnailBigPath();
        }
        if (TextUtils.isEmpty(path)) {
            path = imageBean.getOriginalPath();
        }
        // A reused holder shows the mark of the image it now holds.
        holder.selectImage.setSelected(selectedPaths.contains(path));
        // The gray background shows until Glide draws the picture; dontAnimate makes it appear
        // without a fade, and disk caching is off.
        holder.image.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        Glide.with(context)
                .load(path)
                .dontAnimate()
                .centerCrop()
                .transform(new RotateTransformation(context, imageBean.getOrientation()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image);

        final String finalPath = path;
        holder.selectImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The view's selected flag decides this toggle, and it matches selectedPaths
                // because binding sets it from that list.
                boolean isSelected = holder.selectImage.isSelected();
                if (isSelected) {
                    selectedPaths.remove(finalPath);
                    selectedCount--;
                } else {
                    // At the limit the tap changes nothing and the listener is not told; for
                    // example, with maxSelect 9 and nine images marked, tapping a tenth unmarked
                    // image returns here.
                    if (selectedCount >= maxSelect) {
                        holder.selectImage.setSelected(isSelected);
                        return;
                    }
                    selectedPaths.add(finalPath);
                    selectedCount++;
                }
                holder.selectImage.setSelected(!isSelected);

                if (listener != null) {
                    listener.onSelectionChanged(selectedCount, selectedPaths);
                }
            }
        });

        // Attached only if a listener exists at bind time, and the position it reports is the one
        // captured then, not the one current at click time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    listener.onItemClick(finalPath, position);
                }
            });
        }
    }

    public void setOnItemClickListener(GalleryAdapter.OnItemClickLinstener listener) {
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGalleryViewHolder(parent, viewType);
    }
}
