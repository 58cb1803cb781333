/*
 * Looks up the avatar, name, leader, description and detail views of an association row by ID into
 * the holder's fields, and sets them all back to null on reset. findRequiredView throws if the row
 * layout lacks any of the five IDs, naming the field in its message.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class AssnListAdapter$AssnListViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssnListAdapter.AssnListViewHolder target, Object source) {
    target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvAssnName = (TextView) finder.findRequiredView(source, R.id.tv_assnname, "field 'tvAssnName'");
    target.tvLeader = (TextView) finder.findRequiredView(source, R.id.tv_leader, "field 'tvLeader'");
    target.tvDescription = (TextView) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDetail = (TextView) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
  }

  /**
   * Once cleared, the holder must be injected again before bindItem can use it.
   */
  public static void reset(AssnListAdapter.AssnListViewHolder target) {
    target.imgAvatar = null;
    target.tvAssnName = null;
    target.tvLeader = null;
    target.tvDescription = null;
    target.tvDetail = null;
  }
}
