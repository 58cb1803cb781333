/*
 * Binds the avatar holder's image field to the view with id img_avatar when the holder's
 * constructor calls ButterKnife.inject, and reset clears it again.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class AvatarAdapter$AvatarViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AvatarAdapter.AvatarViewHolder target, Object source) {
    target.avatarImage = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar,"field 'imgAvatar'");
  }

  public static void reset(AvatarAdapter.AvatarViewHolder target) {
    target.avatarImage = null;
  }
}
