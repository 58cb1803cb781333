/*
 * Binds the avatar, name, leader, description and detail views of an association row to the
 * MyAssnAdapter holder by id, and nulls them all in reset.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class MyAssnAdapter$MyAssnViewHolder$$ViewInjector {
  /**
   * findRequiredView throws if the row layout lacks any of these ids, and the quoted names appear
   * only in that error.
   */
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.adapter.MyAssnAdapter.MyAssnViewHolder target, Object source) {
    target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvAssnName = (TextView) finder.findRequiredView(source, R.id.tv_assnname, "field 'tvAssnName'");
    target.tvLeader = (TextView) finder.findRequiredView(source, R.id.tv_leader, "field 'tvLeader'");
    target.tvDescription = (TextView) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDetail = (TextView) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
  }

  /**
   * Clears the same five fields that inject sets.
   */
  public static void reset(cn.zenronex.adapter.MyAssnAdapter.MyAssnViewHolder target) {
    target.imgAvatar = null;
    target.tvAssnName = null;
    target.tvLeader = null;
    target.tvDescription = null;
    target.tvDetail = null;
  }
}
