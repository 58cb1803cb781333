/*
 * Static helpers that set a view's height through its layout params and convert a float size or a
 * dp value into whole pixels.
 */
package cn.zenronex;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class LayoutUtils {

	/**
	 * Changes the view's existing params in place and then calls requestLayout, because editing
	 * the height field alone does not schedule a new layout pass.
	 */
	public static void setRelativeLayoutHeight(View view, int height) {
		view.getLayoutParams().height = height;
		view.requestLayout();
	}

	// The view is not attached yet, so it gets new LinearLayout params
	public static void setLinearLayoutHeight(View view, int height) {
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
	}

	public static int toPixelSize(Context context, float size) {
		return Math.round(size);
	}

	/**
	 * Scales by the screen density and adds 0.5 before the cast so the result rounds: 3dp at
	 * density 1.5 gives 4.5 + 0.5 = 5.
	 */
	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
