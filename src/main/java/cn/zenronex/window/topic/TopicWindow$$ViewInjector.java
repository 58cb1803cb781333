/*
 * Assigns TopicWindow's refresh layout and container fields from required views found through
 * ButterKnife's Finder. It sends clicks on five views (publish, app bar, news button, back, map
 * button) to target.onClick, which tells them apart by view id. reset clears only the two fields
 * and leaves the listeners attached.
 */
package cn.zenronex.window.topic;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.RelativeLayout;

import cn.zenronex.R;
import cn.zenronex.view.MySwipeRefreshLayout;

public class TopicWindow$$ViewInjector {
	/**
	 * Each lookup uses findRequiredView, so every id here must exist in the source layout before
	 * the window can use these fields.
	 */
	public static void inject(ButterKnife.Finder finder, final TopicWindow target, Object source) {
		target.topicLinear = (RelativeLayout) finder.findRequiredView(source, R.id.topic_Linear, "field 'topicLinear'");
		target.layoutRefresh = (MySwipeRefreshLayout) finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
		View view;
		view = finder.findRequiredView(source, R.id.img_publish, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.app_bar, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.topic_news_but, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.fab_map, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
	}
	/**
	 * Only topicLinear and layoutRefresh are nulled, which is why TopicWindow checks layoutRefresh
	 * for null in its request callbacks.
	 */
	public static void reset(TopicWindow target) {
		target.topicLinear = null;
		target.layoutRefresh = null;
	}
}
