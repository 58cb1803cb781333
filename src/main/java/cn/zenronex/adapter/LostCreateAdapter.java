/*
 * Shows lost-item categories as chips, and a tap leaves only the tapped chip selected.
 * selectedFlags runs parallel to catList by index and decides each chip's look in bindItem. A tap
 * first tells the listener, then selectItem marks that index true and all others false and redraws
 * every row. The flag list is the caller's own, so the caller can read the current choice from it.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.LostCreateCatResponseData;

import java.util.ArrayList;

public class LostCreateAdapter extends RecyclerView.Adapter {
    private ArrayList<LostCreateCatResponseData> catList;
    /**
     * This list must have an entry for every index of catList, since bindItem reads it by
     * position.
     */
    private ArrayList<Boolean> selectedFlags;

    public LostCreateAdapter(ArrayList<LostCreateCatResponseData> catList, ArrayList<Boolean> selectedFlags) {
        this.catList = catList;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public int getItemCount() {
        return catList.size();
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType){
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lost_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder, position);
    }

    public void bindItem(final MyViewHolder holder, int position) {

        Context context = holder.itemView.getContext();
        // Selected chips get the light blue fill with white text, and the rest get a grey border
        // with font_light text.
        if (selectedFlags.get(position)) {
            holder.tvLostType.setBackgroundResource(R.drawable.background_light_blue_round);
            holder.tvLostType.setTextColor(Color.WHITE);
        } else {
            holder.tvLostType.setBackgroundResource(R.drawable.background_gray_round_border);
            holder.tvLostType.setTextColor(context.getResources().getColor(R.color.font_light));
        }

        // 设置分类名称。
        holder.tvLostType.setText(catList.get(position).getCat_name());

        holder.tvLostType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flags change, so during that call the flags still
                // show the previous choice. The listener must also be set before the first tap.
                listener.onItemClick(v, holder.getAdapterPosition());
                selectItem(holder.getAdapterPosition());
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 选择某项，并将其他项置为未选择
     * @param position
     */
    private void selectItem(int position) {
        // With four flags and position 2, the result is false, false, true, false. A position of
        // -1, which getAdapterPosition returns once the holder is no longer bound, matches no
        // index and so clears every flag.
        for (int i = 0; i < selectedFlags.size(); i ++) {
            if (i == position) {
                selectedFlags.set(i, true);
            } else {
                selectedFlags.set(i, false);
            }
        }
        // A full refresh is used because the previously selected row must be redrawn too, and its
        // position is not kept.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLostType;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
