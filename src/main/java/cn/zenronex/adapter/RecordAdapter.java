/*
 * Lists RecordResponseData entries as item_record rows in a RecyclerView. onCreateViewHolder
 * inflates each row into a MyViewHolder, and onBindViewHolder fills its product name, name and
 * formatted price from the entry at that position. A tap on the row's container goes to the
 * listener stored by setOnItemClickListener.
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
import cn.zenronex.entity.RecordResponseData;

import java.util.ArrayList;

public class RecordAdapter extends RecyclerView.Adapter {

    private OnItemClickListener itemClickListener;

    /**
     * Kept by reference from the constructor. It must not be null, because getItemCount calls
     * size() on it.
     */
    private ArrayList<RecordResponseData> records;

    public RecordAdapter(ArrayList<RecordResponseData> records) {
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public MyViewHolder createRecordViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so the adapter keeps no Context of its
        // own. attachToRoot is false so that the RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createRecordViewHolder is the only source of holders.
        bindRecordViewHolder((MyViewHolder) viewHolder, position);
    }

    public void bindRecordViewHolder(final MyViewHolder holder, int position) {
        RecordResponseData bean = records.get(position);
        Context context = holder.itemView.getContext();
        holder.nameText.setText(bean.getProduct_name());
        holder.presentText.setText(bean.getName());
        // The price is turned into a String before formatting. driver_price's placeholder must
        // therefore accept a String, such as %s; a %d there would throw
        // IllegalFormatConversionException.
        holder.priceText.setText(String.format(context.getResources().getString(R.string.driver_price), "" + bean.getPrice()));

        // The listener is called without a null check, so setOnItemClickListener must run before
        // any row can be tapped. The position comes from holder.getAdapterPosition() at click time, not from the
        // bind-time position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a removed row is
                // still on screen, so the listener can receive -1.
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView presentText;
        TextView nameText;
        TextView priceText;
        RelativeLayout container;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }


    /**
     * The click handler reads this field when the tap happens, so replacing the listener takes
     * effect for all rows at once, bound or not.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRecordViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
