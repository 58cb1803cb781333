/*
 * Connects OthersWindow's view fields to a layout and disconnects them. inject looks up five
 * required views by id and casts them to their field types. It then finds the back image, which
 * gets no field, and routes its clicks to onBackClicked; reset nulls only those five fields.
 */
package cn.zenronex.window.other;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OthersWindow$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.other.OthersWindow target, Object source) {
		target.imgIcon = (CircleImageView) finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
		target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvDescription = (TextView) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
		target.tvOthersTopicTitle = (TextView) finder.findRequiredView(source, R.id.tv_others_topic_title, "field 'tvOthersTopicTitle'");
		target.rvTopicList = (LoadMoreRecyclerView) finder.findRequiredView(source, R.id.rv_topic_list, "field 'rvTopicList'");
		View view;
		view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
		view.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(
				android.view.View v
			) {
				target.onBackClicked();
			}
		});
	}
	/**
	 * The back image was never stored, so nothing for it is cleared here, and its click listener
	 * remains.
	 */
	public static void reset(cn.zenronex.window.other.OthersWindow target) {
		target.imgIcon = null;
		target.tvName = null;
		target.tvDescription = null;
		target.tvOthersTopicTitle = null;
		target.rvTopicList = null;
	}
}
