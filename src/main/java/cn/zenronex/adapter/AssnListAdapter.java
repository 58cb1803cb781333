/*
 * Shows a list of associations in a RecyclerView, each row carrying name, leader, introduction, a
 * formatted detail line and a centre-cropped Glide avatar. onCreateViewHolder inflates
 * item_assnlist and the holder's constructor fills its view fields; onBindViewHolder casts the
 * holder to AssnListViewHolder and delegates to bindItem. Row clicks go to one listener with the
 * bound position, which is only attached if it was set before binding.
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
import cn.zenronex.entity.AssnListResponse;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class AssnListAdapter extends RecyclerView.Adapter {

	private Context context;
	private OnItemClickLinstener listener;
	/**
	 * Must be non-null: getItemCount calls size() on it without a null check.
	 */
	private ArrayList<AssnListResponse.AssnListResponseData.AssnResponseData> items;

	public AssnListAdapter(Context context, ArrayList<AssnListResponse.AssnListResponseData.AssnResponseData> items) {
		this.context = context;
		this.items = items;
	}

	// item count
	@Override
	public int getItemCount() {
		return items.size();
	}

	public AssnListViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_assnlist, parent, false);
		return new AssnListViewHolder(convertView);
	}

	// binds a row through the typed method
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((AssnListViewHolder) holder, position);
	}

	/**
	 * Fills the row from the entry at position; the click handler keeps that position as bound.
	 */
	public void bindItem(AssnListViewHolder holder, final int position) {
		AssnListResponse.AssnListResponseData.AssnResponseData data = items.get(position);
		holder.tvAssnName.setText(data.getAname());
		holder.tvLeader.setText(data.getLeader());
		holder.tvDescription.setText(data.getIntroduction());
		// assnlist_detail takes three arguments in this order: member count, activity count, then
		// label.
		holder.tvDetail.setText(String.format(context.getResources().getString(R.string.assnlist_detail),
				data.getMember_number(), data.getActivity_count(), data.getLabel()));
		Glide.with(context).load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.imgAvatar);

		// Without a listener at bind time the row gets no click handler.
		if (listener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onItemClick(v, position);
				}
			});
		}
	}

	public void setOnItemClickListener(OnItemClickLinstener listener) {
		this.listener = listener;
	}

	// creates a row through the typed method
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public interface OnItemClickLinstener {
		void onItemClick(View v, int position);
	}

	class AssnListViewHolder extends RecyclerView.ViewHolder {

		CircleImageView imgAvatar;
		TextView tvAssnName;
		TextView tvLeader;
		TextView tvDescription;
		TextView tvDetail;


		public AssnListViewHolder(View itemView) {
			super(itemView);
			// fills the fields through the generated ViewInjector
			ButterKnife.inject(this, itemView);
		}
	}
}
