/*
 * Fills a member row holder's avatar, nickname, position and real-name fields by required ID
 * lookup, and resets them to null. The avatar is cast to a plain ImageView, matching the holder's
 * field type.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

public class AssnMemberAdapter$AssnMemberViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssnMemberAdapter.AssnMemberViewHolder target, Object source) {
    target.imgAvatar = (ImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvNickName = (TextView) finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickName'");
    target.tvPosition = (TextView) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvRealName = (TextView) finder.findRequiredView(source, R.id.tv_realname, "field 'tvRealName'");
  }

  /**
   * Nulls all four fields, so the holder must be injected again before reuse.
   */
  public static void reset(AssnMemberAdapter.AssnMemberViewHolder target) {
    target.imgAvatar = null;
    target.tvNickName = null;
    target.tvPosition = null;
    target.tvRealName = null;
  }
}
