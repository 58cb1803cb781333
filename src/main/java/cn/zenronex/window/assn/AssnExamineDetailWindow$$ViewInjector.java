/*
 * Binds the examine detail window's four text views to its fields and sends taps on the back image
 * and the pass and reject buttons to the target's single onClick, which dispatches on view id;
 * reset clears the text view fields.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class AssnExamineDetailWindow$$ViewInjector {
  /**
   * findRequiredView fails on a missing id, and the quoted text names the field or method it was
   * for.
   */
  public static void inject(final ButterKnife.Finder finder, final AssnExamineDetailWindow target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvPro = (TextView) finder.findRequiredView(source, R.id.tv_pro, "field 'tvPro'");
    target.tvPhone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvCause = (TextView) finder.findRequiredView(source, R.id.tv_cause, "field 'tvCause'");
    View view;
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
    view = finder.findRequiredView(source, R.id.btn_nopass, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pass, "method 'onClick'");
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

  /**
   * The three clickable views have no fields, so only the text views are cleared and their
   * listeners stay set.
   */
  public static void reset(AssnExamineDetailWindow target) {
    target.tvName = null;
    target.tvPro = null;
    target.tvPhone = null;
    target.tvCause = null;
  }
}
