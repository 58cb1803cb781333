/*
 * Fills a RecyclerView with associations, each row showing the name, leader, introduction, a
 * detail line and an avatar. onCreateViewHolder inflates item_assnlist with the stored context,
 * and onBindViewHolder copies one entry into the holder. A click on a whole row goes to the
 * listener together with the row's bound position.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.MyAssnResponse;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class MyAssnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<MyAssnResponse.MyAssnResponseData> assns;

    public MyAssnAdapter(Context context, ArrayList<MyAssnResponse.MyAssnResponseData> assns) {
        this.context = context;
        this.assns = assns;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly.
        return assns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MyAssnResponse.MyAssnResponseData assn = assns.get(position);
        MyAssnViewHolder viewHolder = (MyAssnViewHolder) holder;

        viewHolder.tvAssnName.setText(assn.getAname());
        viewHolder.tvLeader.setText(assn.getLeader());
        viewHolder.tvDescription.setText(assn.getIntroduction());
        // The assnlist_detail string is a format pattern filled in order with the member count,
        // the activity count and the label. Its placeholders must match those three argument
        // types.
        viewHolder.tvDetail.setText(String.format(context.getResources().getString(R.string.assnlist_detail)
                ,assn.getMember_number(), assn.getActivity_count(), assn.getLabel() ));

        // The avatar is requested even when the URL is empty, and the source data is kept in
        // Glide's disk cache.
        Glide.with(context).load(assn.getAvatar_url())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade().into(viewHolder.imgAvatar);

        // The listener is checked when the row is bound, so a listener set after rows are on
        // screen takes effect only as those rows are bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value from this bind and is not looked up again at click
                    // time.
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickLinstener {
        void onItemClick(View view, int position);
    }
    /**
     * 点击回调接口实例
     */
    private OnItemClickLinstener listener;

    /**
     * 设置点击回调事件
     * @param listener 回调实例事例
     */
    public void setOnItemClickListener(OnItemClickLinstener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAssnViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_assnlist, parent, false));
    }

    public class MyAssnViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgAvatar;
        TextView tvAssnName;
        TextView tvLeader;
        TextView tvDescription;
        TextView tvDetail;

        public MyAssnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
