/*
 * Fills and clears the three view fields of SignupAdatpter's row holder. ButterKnife.inject, in
 * the holder's constructor, looks this class up by the holder's binary name plus $$ViewInjector.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class SignupAdatpter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SignupAdatpter.MyViewHolder target, Object source) {
    target.nameText = (TextView) finder.findRequiredView(source, R.id.item_signup_name, "field 'itemSignupName'");
    target.priceText = (TextView) finder.findRequiredView(source, R.id.item_signup_price, "field 'itemSignupPrice'");
    // All three lookups are required. A row layout without one of these ids makes findRequiredView
    // throw when the holder is built.
    target.container = (LinearLayout) finder.findRequiredView(source, R.id.item_signup_Linear, "field 'itemSignupLinear'");
  }

  public static void reset(SignupAdatpter.MyViewHolder target) {
    target.nameText = null;
    target.priceText = null;
    target.container = null;
  }
}
