/*
 * Fills a coupon holder's amount, minimum-price tip, validity text and background layout from the
 * row by id, and reset sets those four fields back to null.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class CouponAdapter$MyViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails when its id is missing from the inflated row, and the error
   * names the field given in the quoted text.
   */
  public static void inject(ButterKnife.Finder finder, final CouponAdapter.MyViewHolder target, Object source) {
    target.moneyText = (TextView) finder.findRequiredView(source, R.id.tv_money,"field 'tvMoney'");
    target.moneyTipText = (TextView) finder.findRequiredView(source, R.id.tv_money_tip,"field 'tvMoneyTip'");
    target.validityText = (TextView) finder.findRequiredView(source, R.id.tv_validity,"field 'tvValidity'");
    target.couponLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_coupon,"field 'llCoupon'");
  }

  public static void reset(CouponAdapter.MyViewHolder target) {
    target.moneyText = null;
    target.moneyTipText = null;
    target.validityText = null;
    target.couponLayout = null;
  }
}
