/*
 * Binds the four view fields of RecordAdapter's row holder and clears them in reset.
 * ButterKnife.inject, in the holder's constructor, reaches this class through the holder's binary
 * name with $$ViewInjector appended.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class RecordAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RecordAdapter.MyViewHolder target, Object source) {
    target.presentText = (TextView) finder.findRequiredView(source, R.id.item_record_present, "field 'itemRecordPresent'");
    target.nameText = (TextView) finder.findRequiredView(source, R.id.item_record_name, "field 'itemRecordName'");
    target.priceText = (TextView) finder.findRequiredView(source, R.id.item_record_price, "field 'itemRecordPrice'");
    // container is the view RecordAdapter attaches its click listener to. Because the lookup is
    // required, a missing id throws when the holder is created.
    target.container = (RelativeLayout) finder.findRequiredView(source, R.id.item_record_linear, "field 'itemRecordLinear'");
  }

  public static void reset(RecordAdapter.MyViewHolder target) {
    target.presentText = null;
    target.nameText = null;
    target.priceText = null;
    target.container = null;
  }
}
