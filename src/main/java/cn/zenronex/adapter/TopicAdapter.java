/*
 * Shows topic posts in a RecyclerView. Each row has an avatar, nickname, date, HTML-formatted
 * content, comment and like counts, a like icon, a delete action and zero, one or several image
 * thumbs. onBindViewHolder fills a row from a TopicResponseData cast out of the Object list and
 * wires five callbacks, each set through its own setter and each given the bind-time position. A
 * single thumb loads with Glide into one ImageView sized from the bitmap, while several thumbs go
 * into a nested grid run by a TopicGridAdapter. setItems and removeTopic change the list and
 * redraw every row.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.LayoutUtils;
import cn.zenronex.R;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.TopicResponseData;
import cn.zenronex.util.HtmlUtils;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.view.MyRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题适配器
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero and no row is bound. Every non-null
     * entry must be a TopicResponseData, because onBindViewHolder and removeTopic cast each one.
     */
    private ArrayList<Object> items;

    private OnLogoItemClickLinstener logoClickListener;
    private OnItemClickLinstener itemClickListener;
    private OnItemImageLinstener imageClickListener;
    private OnLikeClickLinstener likeClickListener;
    private OnItemAdapterDeleteListener deleteListener;

    public TopicAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic, parent, false);
        return new TopicViewHolder(view);
    }

    public void setOnItemAdapterDeleteListener(OnItemAdapterDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnItemClickListener(OnItemClickLinstener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemImageListener(OnItemImageLinstener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setOnLikeClickListener(OnLikeClickLinstener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public void setOnLogoItemClickListener(OnLogoItemClickLinstener logoClickListener) {
        this.logoClickListener = logoClickListener;
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {
        final TopicResponseData data = (TopicResponseData) items.get(position);
        holder.nicknameText.setText(data.getNickname());
        holder.dateText.setText(data.getCreated_at_desc());
        holder.commentText.setText(String.valueOf(data.getComment_num()));
        holder.likeCountText.setText(String.valueOf(data.getFavourites_count()));
        // Null or empty content hides the text view entirely instead of leaving a blank line.
        // Otherwise HtmlUtils.formatHtml runs first and Html.fromHtml renders its result as styled
        // text.
        if (!TextUtils.isEmpty(data.getContent())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(Html.fromHtml(HtmlUtils.formatHtml(data.getContent())));
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
        // Only the exact value 1 shows the selected like icon; 0 or any other value shows the
        // normal one.
        if (data.getFavorited() == 1) {
            holder.likeImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_likes_sel));
        } else {
            holder.likeImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_likes_nor));
        }

        // The delete action appears only when the topic's openid equals the openid held by the
        // UserSession singleton, and getOpenid must not return null for this comparison.
        if (data.getOpenid().equals(UserSession.getInstance().getOpenId())) {

            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // deleteListener is called directly, so setOnItemAdapterDeleteListener has to
                    // be called before a delete can be clicked. The position passed is the row's
                    // index at bind time.
                    deleteListener.onItemDelete(position);

                }
            });
        } else {

            holder.deleteButton.setVisibility(View.GONE);
        }

        // Both image areas start hidden, so a topic whose thumbs is null shows none of the images
        // left from this holder's last bind.
        holder.imageLayout.setVisibility(View.GONE);
        holder.thumbGrid.setVisibility(View.GONE);
        if (data.getThumbs() != null) {
            if (data.getThumbs().size() == 1) {
                // A single empty URL counts as no image and leaves both image areas hidden.
                if (TextUtils.isEmpty(data.getThumbs().get(0))) {
                    holder.imageLayout.setVisibility(View.GONE);
                    holder.thumbGrid.setVisibility(View.GONE);
                } else {
                    holder.imageLayout.setVisibility(View.VISIBLE);
                    holder.thumbGrid.setVisibility(View.GONE);
                    // override asks Glide for a bitmap within the two item_topic_image_size
                    // dimensions converted by LayoutUtils.toPixelSize. fitCenter scales the bitmap
                    // to fit inside them and keeps its aspect ratio.
                    Glide.with(context).load(data.getThumbs().get(0)).asBitmap().listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // The layout params are cast to LinearLayout's, so thumbImage must sit
                            // directly inside a LinearLayout.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.thumbImage.getLayoutParams();
                            // The view is sized to half the loaded bitmap: a 600 by 400 bitmap
                            // gives a 300 by 200 thumb. Returning false lets Glide still put the
                            // bitmap into thumbImage.
                            layoutParams.height = resource.getHeight() / 2;
                            layoutParams.width = resource.getWidth() / 2;
                            holder.thumbImage.setLayoutParams(layoutParams);
                            return false;
                        }

                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves a failed load to Glide's normal error
                            // handling.
                            return false;
                        }
                    }).override(LayoutUtils.toPixelSize(context, context.getResources().getDimension(R.dimen.item_topic_image_size_width)),
                            LayoutUtils.toPixelSize(context, context.getResources().getDimension(R.dimen.item_topic_image_size_height)))
                            .fitCenter().into(holder.thumbImage);
                    holder.thumbImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (imageClickListener != null) {
                                // Index 0 names the only thumb, matching the
                                // position-within-thumbs meaning of index used by the grid.
                                imageClickListener.onImageClick(position, 0);
                            }
                        }
                    });
                }
            } else if (data.getThumbs().size() > 1) {
                // Two or more thumbs use a three-column grid, so 5 thumbs lay out as rows of 3 and
                // 2. A new grid adapter is created on every bind. index is the position within thumbs.
                holder.imageLayout.setVisibility(View.GONE);
                holder.thumbGrid.setVisibility(View.VISIBLE);
                final List<String> thumbs = data.getThumbs();
                TopicGridAdapter adapter = new TopicGridAdapter(context, thumbs);
                // setHasFixedSize(false) tells the grid that its size may change with its content,
                // which differs from row to row.
                holder.thumbGrid.setHasFixedSize(false);
                holder.thumbGrid.setLayoutManager(new GridLayoutManager(context, 3));
                holder.thumbGrid.setAdapter(adapter);
                // The grid reports only the tapped thumb's index, so the outer position is
                // captured here and the image listener receives both.
                adapter.setOnItemClickListener(new OnItemClickLinstener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        if (imageClickListener != null) {
                            imageClickListener.onImageClick(position, index);
                        }
                    }
                });
            } else if (data.getThumbs().size() == 0) {
                // An empty thumbs list shows no images, the same as a null one.
                holder.imageLayout.setVisibility(View.GONE);
                holder.thumbGrid.setVisibility(View.GONE);
            }
        }

        // Avatars are cropped to fill the circular view, and SOURCE keeps the original download in
        // the disk cache instead of resized copies.
        Glide.with(context).load(data.getAvatar_url())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.avatarImage);

        // Each bind replaces every click handler, and each handler passes the bind-time position.
        // The item, like and logo listeners are skipped while they are unset.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeClickListener != null) {
                    // Only the position is reported; this adapter does not change the like icon or
                    // the count itself.
                    likeClickListener.onLikeClick(position);
                }
            }
        });
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logoClickListener != null) {
                    logoClickListener.onLogoItemClick(position);
                }
            }
        });
    }

    /**
     * Replaces the list reference without copying entries, then rebinds every row. null is allowed
     * and shows an empty list.
     */
    public void setItems(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Removes the row of the deleted topic tid (topicDeleted's arg1) and redraws.
     */
    public void removeTopic(int tid) {
        // Walking from the end means remove(i) shifts only entries already checked, so every entry
        // with the tid is removed: tids [3, 7, 3] with tid 3 leave [7].
        for (int i = items.size() - 1; i >= 0; i--) {
            if (((TopicResponseData) items.get(i)).getTid() == tid) {
                items.remove(i);
            }
        }
        // The full refresh runs even when nothing matched.
        notifyDataSetChanged();
    }

    /**
     * The holder fields are package-private so that the ButterKnife injector in the same package
     * can assign them; the constructor fills them all from the row view.
     */
    protected static class TopicViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarImage;
        TextView nicknameText;
        TextView dateText;
        TextView contentText;
        ImageView thumbImage;
        TextView commentText;
        ImageView likeImage;
        TextView likeCountText;
        LinearLayout likeLayout;
        LinearLayout imageLayout;
        MyRecyclerView thumbGrid;
        TextView deleteButton;

        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface OnItemClickLinstener {
        void onItemClick(View view, int position);
    }

    public interface OnLikeClickLinstener {
        void onLikeClick(int position);
    }

    public interface OnLogoItemClickLinstener {
        void onLogoItemClick(int position);
    }

    /**
     * position is the topic's row, and index is the thumb's place in that topic's thumbs list, 0
     * for a single thumb.
     */
    public interface OnItemImageLinstener {
        void onImageClick(int position, int index);
    }

    public interface OnItemAdapterDeleteListener {
        void onItemDelete(int position);
    }
}
