/*
 * Binds the association detail window's views and clicks: inject looks up each view by id on the
 * source, stores them on the target's fields, and routes taps on the join button and back image to
 * the target's one onClick, which tells them apart by id; reset drops the references.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class AssnDetailWindow$$ViewInjector {
  /**
   * findRequiredView fails if the id is absent, and the quoted text names the field or method in
   * the error.
   */
  public static void inject(final ButterKnife.Finder finder, final AssnDetailWindow target, Object source) {
    target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvAssnName = (TextView) finder.findRequiredView(source, R.id.tv_assnname, "field 'tvAssnName'");
    target.tvDetail = (TextView) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvIntro = (TextView) finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onClick'");
    target.btnJoin = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back image gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(AssnDetailWindow target) {
    target.imgAvatar = null;
    target.tvTitle = null;
    target.tvAssnName = null;
    target.tvDetail = null;
    target.tvIntro = null;
    target.btnJoin = null;
  }
}
