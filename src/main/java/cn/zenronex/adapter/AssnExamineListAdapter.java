/*
 * Lists association examine entries in a RecyclerView, one row per item showing the user name, the
 * cause text and a centre-cropped avatar loaded by Glide. onCreateViewHolder inflates
 * item_assn_examinelist into a holder whose views are filled in its constructor; onBindViewHolder
 * casts the holder and passes it to bindItem. The list is the caller's own object, so after the
 * caller changes it, refreshData must run for the rows to match.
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
import cn.zenronex.entity.AssnExamineListResponse;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class AssnExamineListAdapter extends RecyclerView.Adapter {

	private Context context;
	private OnItemClickLinstener listener;
	/**
	 * Shared with the caller rather than copied; a null list means zero rows.
	 */
	private ArrayList<AssnExamineListResponse.AssnExamineListResponseData> items;

	public AssnExamineListAdapter(Context context, ArrayList<AssnExamineListResponse.AssnExamineListResponseData> items) {
		this.context = context;
		this.items = items;
	}

	// item count
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	public AsssnExamineListViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_assn_examinelist, parent, false);
		return new AsssnExamineListViewHolder(convertView);
	}

	// binds a row through the typed method
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((AsssnExamineListViewHolder) holder, position);
	}

	/**
	 * Reads the entry at the adapter position; that same position is captured for the click
	 * callback.
	 */
	public void bindItem(AsssnExamineListViewHolder holder, final int position) {
		AssnExamineListResponse.AssnExamineListResponseData data = items.get(position);
		holder.tvRealName.setText(data.getAr_username());
		holder.tvCause.setText(data.getCauses());
		Glide.with(context).load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.imgAvatar);
		// A listener set after rows are bound only reaches rows bound later, for example after
		// refreshData rebinds them.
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

	/**
	 * Gives no detail about what changed, so every visible row is rebound from the current list.
	 */
	public void refreshData() {
		notifyDataSetChanged();
	}

	// creates a row through the typed method
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public interface OnItemClickLinstener {
		void onItemClick(View v, int position);
	}


	class AsssnExamineListViewHolder extends RecyclerView.ViewHolder {

		CircleImageView imgAvatar;
		TextView tvRealName;
		TextView tvCause;

		public AsssnExamineListViewHolder(View itemView) {
			super(itemView);
			// fills the fields through the generated ViewInjector
			ButterKnife.inject(this, itemView);
		}
	}

}
