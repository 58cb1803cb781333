/*
 * Binds a product row's name, price, description and original-price text views to the holder by
 * id, and reset sets all four back to null.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.TextView;

import cn.zenronex.R;

public class DetailsAdatper$MyViewHolder$$ViewInjector {
  /**
   * findRequiredView fails on a missing id, and its error carries the quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final DetailsAdatper.MyViewHolder target, Object source) {
    target.nameText = (TextView) finder.findRequiredView(source, R.id.prodouct_name,"field 'prodouctName'");
    target.priceText = (TextView) finder.findRequiredView(source, R.id.price,"field 'price'");
    target.descText = (TextView) finder.findRequiredView(source, R.id.desc,"field 'desc'");
    target.originalPriceText = (TextView) finder.findRequiredView(source, R.id.original_price,"field 'originalPrice'");
  }

  public static void reset(DetailsAdatper.MyViewHolder target) {
    target.nameText = null;
    target.priceText = null;
    target.descText = null;
    target.originalPriceText = null;
  }
}
