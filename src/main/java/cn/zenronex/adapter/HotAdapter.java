/*
 * Shows HotResponse.DataBean items as rows that hold only a goods thumbnail. onCreateViewHolder
 * inflates item_recommend_task, and onBindViewHolder passes the cast holder to bindHot. bindHot
 * loads the thumbnail with Glide and makes the image clickable. A tap reports the image view and
 * the bound position to the listener if one is set.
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
import cn.zenronex.entity.HotResponse;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HotAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<HotResponse.DataBean> items;
    private HotAdapter.OnItemClickLinstener listener;

    public interface OnItemClickLinstener {
        void onItemClick(View view, int position);
    }

    public class HotViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public HotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public HotAdapter(Context context, ArrayList<HotResponse.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public HotAdapter.HotViewHolder createHotViewHolder(ViewGroup parent, int viewType) {
        return new HotAdapter.HotViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_recommend_task, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHot((HotAdapter.HotViewHolder) holder, position);
    }

    public void bindHot(final HotAdapter.HotViewHolder holder, final int position) {
        final HotResponse.DataBean bean = items.get(position);
        // fitCenter scales the whole thumbnail to fit inside the view without cropping; no disk
        // strategy is set, so Glide's default caching applies.
        Glide.with(context).load(bean.getGoods_thumb()).fitCenter().into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The listener is checked at click time, so it can be set after binding and still
                // receive taps; the position passed is the one captured when the row was bound,
                // not re-read at click time.
                if (listener != null) {
                    listener.onItemClick(holder.image, position);
                }
            }
        });
    }

    public void setOnItemClickListener(HotAdapter.OnItemClickLinstener listener) {
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHotViewHolder(parent, viewType);
    }
}
