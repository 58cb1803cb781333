/*
 * Fills and clears the four text fields of StudyDetailsAdatper's row holder from the item_details
 * row. ButterKnife.inject, in the holder's constructor, locates this class by the holder's binary
 * name with $$ViewInjector appended.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.TextView;

import cn.zenronex.R;

public class StudyDetailsAdatper$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StudyDetailsAdatper.MyViewHolder target, Object source) {
    target.productNameText = (TextView) finder.findRequiredView(source, R.id.prodouct_name, "field 'prodouctName'");
    target.priceText = (TextView) finder.findRequiredView(source, R.id.price, "field 'price'");
    target.descText = (TextView) finder.findRequiredView(source, R.id.desc, "field 'desc'");
    // Like the other lookups, originalPriceText is required, so a missing id throws when the
    // holder is built.
    target.originalPriceText = (TextView) finder.findRequiredView(source, R.id.original_price, "field 'originalPrice'");
  }

  public static void reset(StudyDetailsAdatper.MyViewHolder target) {
    target.productNameText = null;
    target.priceText = null;
    target.descText = null;
    target.originalPriceText = null;
  }
}
