/*
 * Looks up the avatar, real-name and cause views of an examine-list row by ID into the holder's
 * fields, throwing if any ID is missing, and nulls them on reset.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class AssnExamineListAdapter$AsssnExamineListViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssnExamineListAdapter.AsssnExamineListViewHolder target, Object source) {
    target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvRealName = (TextView) finder.findRequiredView(source, R.id.tv_realname, "field 'tvRealName'");
    target.tvCause = (TextView) finder.findRequiredView(source, R.id.tv_cause, "field 'tvCause'");
  }

  /**
   * After reset the holder no longer refers to any of the row's views.
   */
  public static void reset(AssnExamineListAdapter.AsssnExamineListViewHolder target) {
    target.imgAvatar = null;
    target.tvRealName = null;
    target.tvCause = null;
  }
}
