package cn.zenronex.adapter;

import a.a_2;

import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

/**
 * The three lookups must match ids in item_assn_examinelist, and each view must fit the cast type.
 */
public class AssnExamineListAdapter$AsssnExamineListViewHolder$$ViewInjector {
  public static void inject(a_2.a_3 finder, final AssnExamineListAdapter.AsssnExamineListViewHolder target, Object source) {
    target.imgAvatar = (CircleImageView) finder.a(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvRealName = (TextView) finder.a(source, R.id.tv_realname, "field 'tvRealName'");
    target.tvCause = (TextView) finder.a(source, R.id.tv_cause, "field 'tvCause'");
  }

  /**
   * Clears the holder's references to its views.
   */
  public static void reset(AssnExamineListAdapter.AsssnExamineListViewHolder target) {
    target.imgAvatar = null;
    target.tvRealName = null;
    target.tvCause = null;
  }
}
