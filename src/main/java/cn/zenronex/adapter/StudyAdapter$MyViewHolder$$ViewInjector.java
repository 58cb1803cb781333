/*
 * Assigns and clears the five view fields of StudyAdapter's row holder from the item_driver row.
 * ButterKnife.inject, in the holder's constructor, locates this class by the holder's binary name
 * plus $$ViewInjector and calls inject with the row view as source.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class StudyAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StudyAdapter.MyViewHolder target, Object source) {
    // container is the clickable view that StudyAdapter hooks. Every lookup is required, so a
    // missing id throws when the holder is created.
    target.container = (LinearLayout) finder.findRequiredView(source, R.id.item_driver_linear, "field 'itemDriverLinear'");
    target.logoImage = (ImageView) finder.findRequiredView(source, R.id.item_driver_image, "field 'itemDriverImage'");
    target.nameText = (TextView) finder.findRequiredView(source, R.id.item_driver_name, "field 'itemDriverName'");
    target.priceText = (TextView) finder.findRequiredView(source, R.id.item_driver_price, "field 'itemDriverPrice'");
    target.presentText = (TextView) finder.findRequiredView(source, R.id.item_driver_present, "field 'itemDriverPresent'");
  }

  public static void reset(StudyAdapter.MyViewHolder target) {
    target.container = null;
    target.logoImage = null;
    target.nameText = null;
    target.priceText = null;
    target.presentText = null;
  }
}
