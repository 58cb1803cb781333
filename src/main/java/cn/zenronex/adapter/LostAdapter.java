/*
 * Feeds a RecyclerView with lost-item posts and routes every tap on a row's photos or action
 * buttons to one OnItemClickListener. onCreateViewHolder inflates item_lost through
 * createMyViewHolder, and the holder's constructor binds its views with ButterKnife.
 * onBindViewHolder hands off to bindItem, which fills the avatar, author, date, type badge, text,
 * up to three thumbnails and the delete button from the post at that position. Each tap is
 * reported with the view and the holder's adapter position, so the caller tells the actions apart
 * by the view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.LostResponseData;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DateUtils;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class LostAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list and keeps that reference, so
     * getItemCount and bindItem read whatever the caller has put in it.
     */
    private ArrayList<LostResponseData> lostList = new ArrayList<>();

    public LostAdapter(ArrayList<LostResponseData> lostList) {
        this.lostList = lostList;
    }

    @Override
    public int getItemCount() {
        return lostList.size();
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType){
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lost, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        bindItem((MyViewHolder) holder, position);
    }

    public void bindItem(final MyViewHolder holder, int position) {
        LostResponseData data = lostList.get(position);

        Context context = holder.itemView.getContext();


        // An empty avatar URL shows the default small avatar instead of loading. A load still
        // pending from a recycled row is cancelled, and setting it replaces any image that row left.
        if (TextUtils.isEmpty(data.getAvatar_url())) {
            Glide.clear(holder.imgUser);
            holder.imgUser.setImageResource(R.mipmap.icon_defaultavatar_small);
        } else {
            Glide.with(context).load(data.getAvatar_url())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .crossFade().into(holder.imgUser);
        }
        holder.tvNickname.setText(data.getNickname());
        // created_at is parsed and re-formatted by DateUtils, so the shown text follows that
        // class's format rather than the raw server string.
        holder.tvDate.setText(DateUtils.format(DateUtils.parse(data.getCreated_at())));
        holder.tvLostType.setText(data.getType_desc());
        // The badge colour comes from comparing the type text with the lost_article string: an
        // equal text gives orange, and any other text gives blue.
        if (data.getType_desc().equals(context.getString(R.string.lost_article))) {
            holder.tvLostType.setBackgroundResource(R.drawable.bg_cicle_lost_orange);
        } else {
            holder.tvLostType.setBackgroundResource(R.drawable.bg_cicle_lost_blue);
        }
        holder.tvContent.setText(data.getContent());

        // The photo strip shows only when there is at least one thumbnail and the first one is
        // non-empty. With one thumb only photo1 is filled, with two photo1 and photo2 are filled,
        // and with three or more the first three are filled while any further thumbs are not
        // shown.
        if (data.getThumbs().size() > 0 && !TextUtils.isEmpty(data.getThumbs().get(0))) {
            holder.llPhoto.setVisibility(View.VISIBLE);
            // Photos 2 and 3 start hidden on every bind because a recycled row may still show them
            // from a post with more thumbnails, and INVISIBLE keeps their space in the strip.
            holder.imgPhoto2.setVisibility(View.INVISIBLE);
            holder.imgPhoto3.setVisibility(View.INVISIBLE);

            Glide.with(context)
                    .load(data.getThumbs().get(0))
                    .crossFade().into(holder.imgPhoto1);

            if (data.getThumbs().size() == 2) {
                holder.imgPhoto2.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(data.getThumbs().get(1))
                        .crossFade().into(holder.imgPhoto2);
            } else if (data.getThumbs().size() > 2) {
                holder.imgPhoto2.setVisibility(View.VISIBLE);
                holder.imgPhoto3.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(data.getThumbs().get(1))
                        .crossFade().into(holder.imgPhoto2);

                Glide.with(context)
                        .load(data.getThumbs().get(2))
                        .crossFade().into(holder.imgPhoto3);
            }
        } else {
            holder.llPhoto.setVisibility(View.GONE);
        }

        // Each handler reads the adapter position at tap time, so it stays correct after items
        // move. The listener field is also read then, so setOnItemClickListener must be called
        // before the first tap.
        holder.imgPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.imgPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.imgPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        // 假如uid为当前登录的用户则可以显示删除按钮，否则隐藏。
        if (UserSession.getInstance().getUserId().equals(data.getUid() + "")) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }

        // Contact, share and delete report to the same listener as the photos.
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * 点击回调接口实例
     */
    private OnItemClickListener listener;

    /**
     * 设置点击事件回调
     * @param listener 回调实例
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener, since only one is held at a time.
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    /**
     * The fields are package-private so the view injector in this package can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgUser;
        TextView tvNickname;
        TextView tvDate;
        TextView tvLostType;
        TextView tvContent;
        LinearLayout llPhoto;
        ImageView imgPhoto1;
        ImageView imgPhoto2;
        ImageView imgPhoto3;
        TextView tvContact;
        TextView tvShare;
        TextView tvDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
