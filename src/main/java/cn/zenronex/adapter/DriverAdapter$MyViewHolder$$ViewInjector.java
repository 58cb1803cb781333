/*
 * Assigns the five views of a driver row (the outer layout, the logo image, and the name, price
 * and present text views) to the holder by id, and reset sets each one back to null.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class DriverAdapter$MyViewHolder$$ViewInjector {
  /**
   * The row layout must contain every id looked up here; findRequiredView fails on the first one
   * that is missing and names the field given in quotes.
   */
  public static void inject(ButterKnife.Finder finder, final DriverAdapter.MyViewHolder target, Object source) {
    target.itemLayout = (LinearLayout) finder.findRequiredView(source, R.id.item_driver_linear,"field 'itemDriverLinear'");
    target.logoImage = (ImageView) finder.findRequiredView(source, R.id.item_driver_image,"field 'itemDriverImage'");
    target.nameText = (TextView) finder.findRequiredView(source, R.id.item_driver_name,"field 'itemDriverName'");
    target.priceText = (TextView) finder.findRequiredView(source, R.id.item_driver_price,"field 'itemDriverPrice'");
    target.presentText = (TextView) finder.findRequiredView(source, R.id.item_driver_present,"field 'itemDriverPresent'");
  }

  public static void reset(DriverAdapter.MyViewHolder target) {
    target.itemLayout = null;
    target.logoImage = null;
    target.nameText = null;
    target.priceText = null;
    target.presentText = null;
  }
}
