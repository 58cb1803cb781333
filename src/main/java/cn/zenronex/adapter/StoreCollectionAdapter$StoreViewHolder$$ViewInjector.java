/*
 * Fills and clears the three view fields of StoreCollectionAdapter's row holder.
 * ButterKnife.inject, in the holder's constructor, finds this class by the holder's binary name
 * with $$ViewInjector added. findRequiredView throws if any of these ids is absent from the row.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

public class StoreCollectionAdapter$StoreViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StoreCollectionAdapter.StoreViewHolder target, Object source) {
    target.shopImage = (ImageView) finder.findRequiredView(source, R.id.iv_store_img, "field 'ivStoreImg'");
    target.nameText = (TextView) finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.addressText = (TextView) finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress'");
  }

  public static void reset(StoreCollectionAdapter.StoreViewHolder target) {
    target.shopImage = null;
    target.nameText = null;
    target.addressText = null;
  }
}
