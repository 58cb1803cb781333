/*
 * Binds the note, date and reward text fields of a WalletDetailAdapter row to tv_note, tv_date and
 * tv_reward, and nulls them on reset.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.TextView;

import cn.zenronex.R;

/**
 * Injects the views of WalletDetailAdapter.WalletDetailViewHolder.
 */
public class WalletDetailAdapter$WalletDetailViewHolder$$ViewInjector {
  /**
   * Each view must exist in item_walletdetail as a TextView; otherwise the lookup fails and names
   * the quoted field.
   */
  public static void inject(ButterKnife.Finder finder, final WalletDetailAdapter.WalletDetailViewHolder target, Object source) {
    target.note = (TextView) finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.date = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.reward = (TextView) finder.findRequiredView(source, R.id.tv_reward, "field 'tvReward'");
  }

  /**
   * Clearing all three fields drops the holder's references to the row's views.
   */
  public static void reset(WalletDetailAdapter.WalletDetailViewHolder target) {
    target.note = null;
    target.date = null;
    target.reward = null;
  }
}
