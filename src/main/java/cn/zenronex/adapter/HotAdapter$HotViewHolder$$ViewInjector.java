/*
 * Binds the single image view of a recommended-item row, found by id item_recommend_image, into
 * the holder's image field; reset clears it.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;

import cn.zenronex.R;

public class HotAdapter$HotViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotAdapter.HotViewHolder target, Object source) {
    target.image = (ImageView) finder.findRequiredView(source, R.id.item_recommend_image,"field 'itemRecommendImage'");
  }

  public static void reset(HotAdapter.HotViewHolder target) {
    target.image = null;
  }
}
