/*
 * Binds the withdrawal window's views to its fields by resource id and sends clicks from five
 * views into the window's single onClick method, which branches on the clicked view's id. inject
 * must run before any code reads these fields, and reset clears the field references afterwards.
 */
package cn.zenronex.window.wallet;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.StateButton;

/**
 * Injector for cn.zenronex.window.wallet.WithdrawalWindow.
 */
public class WithdrawalWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WithdrawalWindow target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from source, so every
    // view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.edt_money, "field 'edtMoney'");
    target.edtMoney = (EditText) view;

    view = finder.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onClick'");
    target.btnWithdrawal = (StateButton) view;
    // The submit button is both stored as a field and given a listener. Every listener here passes
    // the clicked view itself to onClick, so the window can tell the sources apart by id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );

    view = finder.findRequiredView(source, R.id.alipay_ID, "field 'alipayID'");
    target.alipayId = (TextView) view;

    view = finder.findRequiredView(source, R.id.alipay_name, "field 'alipayName'");
    target.alipayName = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = (TextView) view;

    view = finder.findRequiredView(source, R.id.ll_all_withdrawal, "field 'llAllWithdrawal'");
    target.llAllWithdrawal = (LinearLayout) view;

    view = finder.findRequiredView(source, R.id.tv_careful, "field 'tvCareful'");
    target.tvCareful = (TextView) view;

    // The view bound to pay_sel_image becomes normalPayImage and pay_nor_image becomes
    // fastPayImage; the window swaps their drawables when a withdrawal type is picked.
    view = finder.findRequiredView(source, R.id.pay_sel_image, "field 'normalPayImage'");
    target.normalPayImage = (ImageView) view;

    view = finder.findRequiredView(source, R.id.pay_nor_image, "field 'fastPayImage'");
    target.fastPayImage = (ImageView) view;

    // The back, all-amount, normal and fast rows only get listeners and are not stored on the
    // window.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_all_withdrawal, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.drawal_normal_Linear, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.drawal_fast_Linear, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
  }

  /**
   * Nulls only the stored view fields; the click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(WithdrawalWindow target) {
    target.edtMoney = null;
    target.btnWithdrawal = null;
    target.alipayId = null;
    target.alipayName = null;
    target.tvBalance = null;
    target.llAllWithdrawal = null;
    target.tvCareful = null;
    target.normalPayImage = null;
    target.fastPayImage = null;
  }
}
