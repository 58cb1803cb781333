/*
 * Shows association members in a RecyclerView and lets a text query narrow them by nickname or
 * mobile number. Rows bind from items, which starts as the constructor's list; the filter builds
 * its result from allItems and publishResults swaps it into items, then redraws. Row clicks and
 * avatar clicks go to two separate listeners, each given the row position. getItem reads from the
 * shown list, so positions from either callback index the filtered result.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.AssnMemberListResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * items holds the list currently shown. allItems keeps the list from the constructor and is
 * always the source the filter searches.
 */
public class AssnMemberAdapter extends RecyclerView.Adapter {

	private Context context;
	private OnItemClickLinstener listener;
	private OnLogoItemClickLinstener logoListener;
	private AssnFilter filter;
	/**
	 * Both names start as the same list object, so edits the caller makes to it show through both
	 * until a filter result replaces items.
	 */
	private ArrayList<AssnMemberListResponse.AssnMemberResponseData> items, allItems;

	public AssnMemberAdapter(Context context, ArrayList<AssnMemberListResponse.AssnMemberResponseData> items) {
		this.context = context;
		this.items = items;
		allItems = items;
	}

	/**
	 * Maps level 0, 1 and 2 to the member, president and vice-president strings; any other level,
	 * such as 3, leaves resId at 0 and returns an empty string. 0 works as the no-title marker
	 * because Android resource IDs are never 0.
	 */
	private String getLevelTitle(int level) {
		int resId = 0;
		switch (level) {
			case 0:
				resId = R.string.member;
				break;
			case 1:
				resId = R.string.president;
				break;
			case 2:
				resId = R.string.vice_president;
				break;
		}
		return resId == 0 ? "" : context.getResources().getString(resId);
	}

	// item count
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	public AssnMemberViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_assnmember, parent, false);
		return new AssnMemberViewHolder(convertView);
	}

	// binds a row through the typed method
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((AssnMemberViewHolder) holder, position);
	}

	/**
	 * Binds from items, which after filtering may be a subset, so position refers to the filtered
	 * list.
	 */
	public void bindItem(AssnMemberViewHolder holder, final int position) {
		AssnMemberListResponse.AssnMemberResponseData data = items.get(position);
		holder.tvNickName.setText(data.getNickname());
		holder.tvPosition.setText(getLevelTitle(data.getLevel()));
		holder.tvRealName.setText(data.getRealname());
		Glide.with(context).load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.imgAvatar);
		if (listener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onItemClick(v, position);
				}
			});
		}
		// Unlike the row handler, the avatar handler is always attached and checks logoListener at
		// click time, so a logo listener set later still reaches rows already bound.
		holder.imgAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (logoListener != null)
					logoListener.onLogoItemClick(position);
			}
		});
	}

	public void setOnItemClickListener(OnItemClickLinstener listener) {
		this.listener = listener;
	}

	/**
	 * Indexes the shown list; pair it with positions from either click callback.
	 */
	public AssnMemberListResponse.AssnMemberResponseData getItem(int position) {
		return items.get(position);
	}

	/**
	 * Redraws from the current items, which may be the filtered list rather than allItems.
	 */
	public void refreshData() {
		notifyDataSetChanged();
	}

	public void setOnLogoItemClickListener(OnLogoItemClickLinstener logoListener) {
		this.logoListener = logoListener;
	}

	// creates a row through the typed method
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public interface OnItemClickLinstener {
		void onItemClick(View v, int position);
	}

	public interface OnLogoItemClickLinstener {
		void onLogoItemClick(int position);
	}

	class AssnMemberViewHolder extends RecyclerView.ViewHolder {

		ImageView imgAvatar;
		TextView tvNickName;
		TextView tvRealName;
		TextView tvPosition;

		public AssnMemberViewHolder(View itemView) {
			super(itemView);
			// fills the fields through the generated ViewInjector
			ButterKnife.inject(this, itemView);
		}
	}

	/**
	 * Creates one AssnFilter on first use and returns that same instance afterwards.
	 */
	public Filter getFilter() {
		if (filter == null) {
			filter = new AssnFilter();
		}
		return filter;
	}

	// matches members by nickname or mobile number against the full list
	class AssnFilter extends Filter {

		/**
		 * Android's Filter runs this on a worker thread. The constraint must be non-null because
		 * toString is called on it, and each member's nickname and mobile number must be non-null.
		 */
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			ArrayList<AssnMemberListResponse.AssnMemberResponseData> results = new ArrayList<AssnMemberListResponse.AssnMemberResponseData>();
			// Only this blank check trims; matching below uses the query exactly as typed, so a
			// leading space must appear in the nickname or number to match.
			if (constraint.toString() != null && constraint.toString().trim().length() > 0) {
				for (int i = 0; i < allItems.size(); i++) {
					String mobileNo = allItems.get(i).getMobile_no();
					// Case-sensitive substring match on either field: query "nn" keeps nickname
					// "Anna", while "NN" does not.
					if (allItems.get(i).getNickname().contains(constraint) || mobileNo.contains(constraint)) {
						results.add(allItems.get(i));
					}
				}
			} else {
				// A blank query returns allItems itself, not a copy, so items and allItems become
				// the same list again.
				results = allItems;
			}
			FilterResults filterResults = new FilterResults();
			filterResults.count = results.size();
			filterResults.values = results;
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the main thread; both branches below redraw the same way, so an empty result
			// simply shows zero rows.
			items = (ArrayList<AssnMemberListResponse.AssnMemberResponseData>) results.values;
			// refreshes the list
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetChanged();
			}
		}

	}


}
