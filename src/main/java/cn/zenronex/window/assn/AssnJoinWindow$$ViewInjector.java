/*
 * Binds the join form: the four text fields and the join button are stored on the target. Clicks
 * on both the join button and the back image go to target.onViewClick, which tells them apart by
 * view id. reset nulls the five stored fields. The back image is never stored, so reset does not
 * touch it.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class AssnJoinWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.assn.AssnJoinWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.nameEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.edt_pro, "field 'edtPro'");
    target.proEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.phoneEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.edt_cause, "field 'edtCause'");
    target.causeEdit = (android.widget.EditText) view;
    // The join button is both stored and wired, because the window enables, disables and dims it
    // as the text changes.
    view = finder.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onClick'");
    target.joinButton = (android.widget.Button) view;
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

  public static void reset(cn.zenronex.window.assn.AssnJoinWindow target) {
    target.nameEdit = null;
    target.proEdit = null;
    target.phoneEdit = null;
    target.causeEdit = null;
    target.joinButton = null;
  }
}
