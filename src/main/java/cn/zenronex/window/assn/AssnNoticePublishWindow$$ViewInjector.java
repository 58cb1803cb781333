/*
 * Binds the notice form: the content edit and the publish button are stored on the target. Clicks
 * on the publish button and on the back image both go to target.onViewClick, which picks the
 * action by view id. reset nulls the two stored fields.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class AssnNoticePublishWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.assn.AssnNoticePublishWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.contentEdit = (android.widget.EditText) view;
    // The publish button is stored as well as wired, because its enabled state and alpha change
    // with the text.
    view = finder.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
    target.publishButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      }
    );
  }

  public static void reset(cn.zenronex.window.assn.AssnNoticePublishWindow target) {
    target.contentEdit = null;
    target.publishButton = null;
  }
}
