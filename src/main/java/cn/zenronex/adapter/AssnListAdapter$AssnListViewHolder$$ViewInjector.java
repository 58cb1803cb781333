package cn.zenronex.adapter;

import a.a_2;

import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

/**
 * Each lookup is cast to its field's type, so item_assnlist must supply these ids with matching
 * view classes.
 */
public class AssnListAdapter$AssnListViewHolder$$ViewInjector {
  public static void inject(a_2.a_3 finder, final AssnListAdapter.AssnListViewHolder target, Object source) {
    target.imgAvatar = (CircleImageView) finder.a(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvAssnName = (TextView) finder.a(source, R.id.tv_assnname, "field 'tvAssnName'");
    target.tvLeader = (TextView) finder.a(source, R.id.tv_leader, "field 'tvLeader'");
    target.tvDescription = (TextView) finder.a(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDetail = (TextView) finder.a(source, R.id.tv_detail, "field 'tvDetail'");
  }

  /**
   * Clears all five view references.
   */
  public static void reset(AssnListAdapter.AssnListViewHolder target) {
    target.imgAvatar = null;
    target.tvAssnName = null;
    target.tvLeader = null;
    target.tvDescription = null;
    target.tvDetail = null;
  }
}
