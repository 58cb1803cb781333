/*
 * Lists study entries as item_driver rows showing a name, a description, a formatted minimum price
 * and a logo loaded with Glide. onCreateViewHolder inflates each row into a MyViewHolder, and
 * onBindViewHolder fills it from the entry at that position. A tap on the row's container is
 * forwarded to the listener set by setOnItemClickListener.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.StudyListResponseData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class StudyAdapter extends RecyclerView.Adapter {

    /**
     * After construction this holds the caller's list by reference. It must not be null, because
     * getItemCount calls size() on it.
     */
    private ArrayList<StudyListResponseData> studies = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public StudyAdapter(ArrayList<StudyListResponseData> studies) {
        this.studies = studies;

    }

    @Override
    public int getItemCount() {
        return studies.size();
    }

    public MyViewHolder createStudyViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. The inflater comes from the parent's context, and attachToRoot is
        // false so that the RecyclerView adds the row.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driver, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindStudyViewHolder((MyViewHolder) viewHolder, position);
    }

    public void bindStudyViewHolder(final MyViewHolder holder, int position) {
        StudyListResponseData bean = studies.get(position);

        Context context = holder.itemView.getContext();
        holder.nameText.setText(bean.getName());
        holder.presentText.setText(bean.getDesc());
        // getMin_price() goes into the same driver_price format that RecordAdapter uses, as a
        // String, so the placeholder must accept a String.
        holder.priceText.setText(String.format(context.getResources().getString(R.string.driver_price), "" + bean.getMin_price()));

        // SOURCE keeps the original logo on disk, and centerCrop fills logoImage. Loading into a
        // recycled view replaces its earlier request.
        Glide.with(context).load(bean.getLogo_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.logoImage);

        // The listener is called without a null check, so it must be set before any row is tapped.
        // The position comes from holder.getAdapterPosition() at click time.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView logoImage;
        TextView nameText;
        TextView priceText;
        TextView presentText;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }


    /**
     * onClick reads this field when the tap happens, so the new listener applies to every row,
     * including rows already bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStudyViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
