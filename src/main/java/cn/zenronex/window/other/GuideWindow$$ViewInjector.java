/*
 * Connects GuideWindow's view fields to a layout and later disconnects them. inject finds five
 * required views by resource id and casts each to its field's type. It also makes a click on the
 * start image call onStartClicked; reset sets the same five fields back to null.
 */
package cn.zenronex.window.other;

import butterknife.ButterKnife;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenronex.R;

public class GuideWindow$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.other.GuideWindow target, Object source) {
		target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
		target.ivPoint1 = (ImageView) finder.findRequiredView(source, R.id.iv_point1, "field 'ivPoint1'");
		target.ivPoint2 = (ImageView) finder.findRequiredView(source, R.id.iv_point2, "field 'ivPoint2'");
		target.llPoint = (LinearLayout) finder.findRequiredView(source, R.id.ll_point, "field 'llPoint'");
		View view;
		view = finder.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
		target.ivStart = (ImageView) view;
		view.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(
				android.view.View v
			) {
				target.onStartClicked();
			}
		});
	}
	/**
	 * Only the fields are cleared; the click listener set in inject stays attached to the start
	 * view.
	 */
	public static void reset(cn.zenronex.window.other.GuideWindow target) {
		target.viewPager = null;
		target.ivPoint1 = null;
		target.ivPoint2 = null;
		target.llPoint = null;
		target.ivStart = null;
	}
}
