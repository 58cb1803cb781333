/*
 * Binds AssnActiDetailWindow's view fields by id from source and routes the back button to
 * onViewClick; reset clears the fields again.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class AssnActiDetailWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssnActiDetailWindow target, Object source) {
    // Each lookup throws if the id is missing from the layout, with the quoted description in the
    // message; the cast fails if the view type differs.
    target.imgActi = (ImageView) finder.findRequiredView(source, R.id.img_acti, "field 'imgActi'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvAssnName = (TextView) finder.findRequiredView(source, R.id.tv_assnname, "field 'tvAssnName'");
    target.tvViewNum = (TextView) finder.findRequiredView(source, R.id.tv_viewnum, "field 'tvViewnum'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the back button's listener stays attached.
   */
  public static void reset(AssnActiDetailWindow target) {
    target.imgActi = null;
    target.tvTitle = null;
    target.imgAvatar = null;
    target.tvAssnName = null;
    target.tvViewNum = null;
    target.tvTime = null;
  }
}
