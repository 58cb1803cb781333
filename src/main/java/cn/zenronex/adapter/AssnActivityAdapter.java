/*
 * Shows association activities in a RecyclerView, one row per data item, with a status icon and
 * date colour chosen by comparing the activity's start and end times to the current clock.
 * onCreateViewHolder inflates item_assnacti and the holder's constructor fills its view fields;
 * onBindViewHolder casts the holder and hands it to bindItem, which fills text, icons and two
 * Glide images. The click listener is checked during bind, so it should be set before rows are
 * bound.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.util.DateUtils;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Date;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder must cast each holder to
 * AssnActivityViewHolder before binding.
 */
public class AssnActivityAdapter extends RecyclerView.Adapter {

	private Context context;
	private OnItemClickLinstener listener;
	/**
	 * The caller's list object is stored as is, so later changes the caller makes to it are what
	 * the rows show after a redraw; a null list counts as zero rows.
	 */
	private ArrayList<AssnActivityResponse.AssnActivityResponseData> items;

	public AssnActivityAdapter(Context context, ArrayList<AssnActivityResponse.AssnActivityResponseData> items) {
		this.context = context;
		this.items = items;
	}

	// item count
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	public AssnActivityViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_assnacti, parent, false);
		return new AssnActivityViewHolder(convertView);
	}

	// binds a row through the typed method
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((AssnActivityViewHolder) holder, position);
	}

	/**
	 * The title must be non-null because it is trimmed. position is captured in the click handler
	 * as it was at bind time.
	 */
	public void bindItem(AssnActivityViewHolder holder, final int position) {
		AssnActivityResponse.AssnActivityResponseData data = items.get(position);
		holder.tvTitle.setText(data.getTitle().trim());
		holder.tvAssnName.setText(data.getAname());
		// assnactiv_viewnum is a format string whose single placeholder receives the view count.
		holder.tvViewNum.setText(String.format(context.getResources().getString(R.string.assnactiv_viewnum),
				data.getView_num()));
		// The date text always shows the end time as two-digit month and day, whatever the status
		// below.
		holder.tvDate.setText(DateUtils.formatDate(data.getEnd_time(), "MM-dd"));

		// Status is chosen in this order: a start later than now means not started; otherwise an
		// end earlier than now means ended; otherwise ongoing. For start 100, end 200 and now 150
		// (ms), 100 > 150 fails and 200 < 150 fails, so the ongoing icon and light red date apply.
		if (DateUtils.toMillis(data.getStart_time()) > new Date().getTime()) { // 即将开始
			holder.imgState.setImageResource(R.mipmap.icon_activities_notstarted);
			holder.tvDate.setTextColor(context.getResources().getColor(R.color.light_blue));
		} else if (DateUtils.toMillis(data.getEnd_time()) < new Date().getTime()) {//已结束
			holder.imgState.setImageResource(R.mipmap.icon_activities_end);
			holder.tvDate.setTextColor(context.getResources().getColor(R.color.font_light));
		} else {//进行中
			holder.imgState.setImageResource(R.mipmap.icon_activities_ongoing);
			holder.tvDate.setTextColor(context.getResources().getColor(R.color.light_red));
		}

		// The avatar is centre-cropped to fill its circle view while the activity image is fitted
		// whole inside its view; both keep the source image in Glide's disk cache.
		Glide.with(context).load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.imgAvatar);
		Glide.with(context).load(data.getImg_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(holder.imgActi);

		// With no listener at bind time no handler is attached; when one is, the handler reads the
		// listener field at click time and reports the bound position.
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

	/**
	 * Fields are package-visible so the injector class can assign them directly.
	 */
	class AssnActivityViewHolder extends RecyclerView.ViewHolder {

		CircleImageView imgAvatar;
		ImageView imgState;
		ImageView imgActi;
		TextView tvTitle;
		TextView tvAssnName;
		TextView tvViewNum;
		TextView tvDate;


		public AssnActivityViewHolder(View itemView) {
			super(itemView);
			// fills the fields through the generated ViewInjector
			ButterKnife.inject(this, itemView);
		}
	}
}
