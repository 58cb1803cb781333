/*
 * Binds MyAssnDetailWindow's header texts, avatar, two lists and the management block, and sends
 * taps on six views to onViewClick through one listener; reset nulls the eight fields.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class MyAssnDetailWindow$$ViewInjector {
  /**
   * A missing id or mismatched type fails here, inside the BaseWindow constructor, before level is
   * read.
   */
  public static void inject(ButterKnife.Finder finder, final MyAssnDetailWindow target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgAvatar = (CircleImageView) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.tvAssnName = (TextView) finder.findRequiredView(source, R.id.tv_assnname, "field 'tvAssnName'");
    target.tvDetail = (TextView) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvIntro = (TextView) finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.rvAvatar = (RecyclerView) finder.findRequiredView(source, R.id.rv_avatar, "field 'rvAvatar'");
    target.rvActi = (RecyclerView) finder.findRequiredView(source, R.id.rv_acti, "field 'rvActi'");
    // layoutManage is bound like the others even though the window shows it only when level is
    // above 0, so the id must exist in the layout for every user.
    target.layoutManage = (LinearLayout) finder.findRequiredView(source, R.id.layout_manage, "field 'layoutManage'");
    // One listener instance serves all six views; onViewClick switches on the view id, so any id
    // added here needs a case there.
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClick(p0);
      }
    };
    finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.tv_quit, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.tv_members, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.tv_examine, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.tv_notice, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.tv_publish_acti, "method 'onClick'").setOnClickListener(listener);
  }

  /**
   * Click listeners are left attached; only the field references are cleared.
   */
  public static void reset(MyAssnDetailWindow target) {
    target.tvTitle = null;
    target.imgAvatar = null;
    target.tvAssnName = null;
    target.tvDetail = null;
    target.tvIntro = null;
    target.rvAvatar = null;
    target.rvActi = null;
    target.layoutManage = null;
  }
}
