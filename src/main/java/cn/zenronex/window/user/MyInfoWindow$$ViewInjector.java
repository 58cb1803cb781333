/*
 * Connects MyInfoWindow to its layout. inject stores the avatar view and the nickname and
 * signature text views in the target's fields. It also makes six views call target.onClick, which
 * branches on the view id: the back image and the avatar, nickname, signature, change-password and
 * certification rows. reset clears only the three stored fields; the click listeners stay on their
 * views.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class MyInfoWindow$$ViewInjector {
  public static void inject(Finder finder, final MyInfoWindow target, Object source) {
    View view;
    target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvNickname = (TextView) finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvSign = (TextView) finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // Every row gets its own listener instance, but all of them forward to the same method. A row
    // added here therefore also needs a matching case in MyInfoWindow.onClick, which has no
    // default branch, or its clicks do nothing.
    view = finder.findRequiredView(source, R.id.layout_avatar, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_nickname, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_sign, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_changepwd, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_certification, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(MyInfoWindow target) {
    target.imgAvatar = null;
    target.tvNickname = null;
    target.tvSign = null;
  }
}
