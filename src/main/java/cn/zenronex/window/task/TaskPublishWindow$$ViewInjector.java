/*
 * Connects TaskPublishWindow to its layout. inject fills five EditText fields and the wallet
 * RadioButton, then attaches listeners so that both the back image and the publish button call the
 * same target.onClick, which tells them apart by view id. reset nulls the six view fields only.
 */
package cn.zenronex.window.task;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.zenronex.R;

public class TaskPublishWindow$$ViewInjector {
  public static void inject(Finder finder, final TaskPublishWindow target, Object source) {
    View view;
    target.edtDescription = (EditText) finder.findRequiredView(source, R.id.edt_description, "field 'edtDescription'");
    target.edtDestination = (EditText) finder.findRequiredView(source, R.id.edt_destination, "field 'edtDestination'");
    target.edtPhone = (EditText) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtFee = (EditText) finder.findRequiredView(source, R.id.edt_fee, "field 'edtFee'");
    target.edtGoodsFee = (EditText) finder.findRequiredView(source, R.id.edt_goods_fee, "field 'edtGoodsFee'");
    target.rbWallet = (RadioButton) finder.findRequiredView(source, R.id.rb_wallet, "field 'rbWallet'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The local view variable is reused; the previous listener is already attached to the view
    // found before it, so overwriting the reference loses nothing.
    view = finder.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(TaskPublishWindow target) {
    target.edtDescription = null;
    target.edtDestination = null;
    target.edtPhone = null;
    target.edtFee = null;
    target.edtGoodsFee = null;
    target.rbWallet = null;
  }
}
