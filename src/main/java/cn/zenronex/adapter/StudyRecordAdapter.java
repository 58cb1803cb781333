/*
 * Shows a list of study records in a RecyclerView, one item_record row per record.
 * onCreateViewHolder inflates the row, and the holder's constructor binds its four views through
 * ButterKnife. onBindViewHolder then fills in the product name, the record name and a formatted
 * price, and sends clicks on the row container to the item listener. The adapter keeps the list it
 * was given, so the item count and the rows follow that same list.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.StudyRecordResponseData;

import java.util.ArrayList;

/**
 * 学习记录适配器
 */
public class StudyRecordAdapter extends RecyclerView.Adapter<StudyRecordAdapter.MyViewHolder> {

    private ArrayList<StudyRecordResponseData> records;
    private OnItemClickListener itemClickListener;

    public StudyRecordAdapter(ArrayList<StudyRecordResponseData> records) {
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public StudyRecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_record, parent, false);
        return new StudyRecordAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StudyRecordAdapter.MyViewHolder holder, int position) {
        final StudyRecordResponseData data = records.get(position);
        Context context = holder.itemView.getContext();
        holder.nameText.setText(data.getProduct_name());
        holder.presentText.setText(data.getName());
        // getPrice() + "" turns the price into a String, which is passed as the single format
        // argument of the driver_price string resource.
        holder.priceText.setText(String.format(
                context.getResources().getString(R.string.driver_price),
                data.getPrice() + ""));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must be called before any row can be clicked, because the
                // listener is used directly here. getAdapterPosition is read at click time, so the
                // index is the row's current place in the list.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //item 里面有多个控件
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView presentText;
        TextView nameText;
        TextView priceText;
        RelativeLayout container;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
