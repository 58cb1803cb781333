/*
 * Assigns and clears the four view fields of StoreAdapter's row holder, looked up by id in the
 * inflated item_store row. ButterKnife.inject, in the holder's constructor, finds this class by
 * the holder's binary name plus $$ViewInjector.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

public class StoreAdapter$StoreViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StoreAdapter.StoreViewHolder target, Object source) {
    target.shopImage = (ImageView) finder.findRequiredView(source, R.id.iv_store_img, "field 'ivStoreImg'");
    target.nameText = (TextView) finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.addressText = (TextView) finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress'");
    // tipsText is the view that StoreAdapter shows or hides according to the shop's status.
    target.tipsText = (TextView) finder.findRequiredView(source, R.id.tv_store_tips, "field 'tvStoreTips'");
  }

  public static void reset(StoreAdapter.StoreViewHolder target) {
    target.shopImage = null;
    target.nameText = null;
    target.addressText = null;
    target.tipsText = null;
  }
}
