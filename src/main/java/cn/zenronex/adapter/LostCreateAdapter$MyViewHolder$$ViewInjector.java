/*
 * Binds the single category label of a lost-type chip to the LostCreateAdapter holder by id and
 * nulls it on reset; inject throws if tv_lost_type is missing.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.TextView;

import cn.zenronex.R;

public class LostCreateAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.adapter.LostCreateAdapter.MyViewHolder target, Object source) {
    target.tvLostType = (TextView) finder.findRequiredView(source, R.id.tv_lost_type, "field 'tvLostType'");
  }

  public static void reset(cn.zenronex.adapter.LostCreateAdapter.MyViewHolder target) {
    target.tvLostType = null;
  }
}
