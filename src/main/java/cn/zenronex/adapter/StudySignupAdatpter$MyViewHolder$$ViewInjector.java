/*
 * Binds the three views of a signup row holder by view id through ButterKnife's finder, and reset
 * sets them back to null. Each cast requires the view in the layout to have the field's widget
 * type.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class StudySignupAdatpter$MyViewHolder$$ViewInjector
{
  public static void inject (ButterKnife.Finder finder, StudySignupAdatpter.MyViewHolder target, Object source)
  {
    target.nameText = ((TextView)finder.findRequiredView(source, R.id.item_signup_name, "field 'itemSignupName'"));
    target.priceText = ((TextView)finder.findRequiredView(source, R.id.item_signup_price, "field 'itemSignupPrice'"));
    target.linearLayout = ((LinearLayout)finder.findRequiredView(source, R.id.item_signup_Linear, "field 'itemSignupLinear'"));
  }

  public static void reset (StudySignupAdatpter.MyViewHolder target)
  {
    target.nameText = null;
    target.priceText = null;
    target.linearLayout = null;
  }
}
