/*
 * Fills the six view fields of a task row holder from its row view, and clears them again in
 * reset. ButterKnife.inject, called in MyTaskAdapter.MyTaskViewHolder's constructor, finds this
 * class by the holder's binary name plus $$ViewInjector and calls inject with the row view as
 * source.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

public class MyTaskAdapter$MyTaskViewHolder$$ViewInjector {
  /**
   * Every lookup is required. If an id is absent from the row layout, findRequiredView throws when
   * the holder is built, and the quoted text names the field in the message.
   */
  public static void inject(ButterKnife.Finder finder, final MyTaskAdapter.MyTaskViewHolder target, Object source) {
    target.contentText = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.statusImage = (ImageView) finder.findRequiredView(source, R.id.tv_status_image, "field 'tvStatusImage'");
    target.statusText = (TextView) finder.findRequiredView(source, R.id.tv_status_content, "field 'tvStatusContent'");
    target.moneyText = (TextView) finder.findRequiredView(source, R.id.tv_money_content, "field 'tvMoneyContent'");
    target.timeText = (TextView) finder.findRequiredView(source, R.id.tv_time_content, "field 'tvTimeContent'");
    target.addressText = (TextView) finder.findRequiredView(source, R.id.tv_address_content, "field 'tvAddressContent'");
  }

  public static void reset(MyTaskAdapter.MyTaskViewHolder target) {
    target.contentText = null;
    target.statusImage = null;
    target.statusText = null;
    target.moneyText = null;
    target.timeText = null;
    target.addressText = null;
  }
}
