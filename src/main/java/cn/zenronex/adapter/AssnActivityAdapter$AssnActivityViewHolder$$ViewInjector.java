/*
 * Binds the seven view fields of an activity row holder by looking each one up by ID in the
 * source, and clears them again on reset. ButterKnife.inject in the holder's constructor reaches
 * inject, so the holder's fields are set before any bind runs.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class AssnActivityAdapter$AssnActivityViewHolder$$ViewInjector {
  /**
   * findRequiredView throws when an ID is absent from the source view; the quoted field name only
   * feeds that error message, so a layout missing any of these IDs fails as soon as a holder is
   * built.
   */
  public static void inject(ButterKnife.Finder finder, final AssnActivityAdapter.AssnActivityViewHolder target, Object source) {
    target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgState = (ImageView) finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgActi = (ImageView) finder.findRequiredView(source, R.id.img_acti, "field 'imgActi'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvAssnName = (TextView) finder.findRequiredView(source, R.id.tv_assnname, "field 'tvAssnName'");
    target.tvViewNum = (TextView) finder.findRequiredView(source, R.id.tv_viewnum, "field 'tvViewNum'");
  }

  /**
   * Every injected field goes back to null, so binding this holder afterwards would fail on the
   * first view access.
   */
  public static void reset(AssnActivityAdapter.AssnActivityViewHolder target) {
    target.imgAvatar = null;
    target.imgState = null;
    target.imgActi = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvAssnName = null;
    target.tvViewNum = null;
  }
}
