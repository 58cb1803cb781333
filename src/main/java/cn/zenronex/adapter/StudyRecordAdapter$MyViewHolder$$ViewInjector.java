package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.R;

/**
 * Fills the holder's view fields for an item_record row.
 */
public class StudyRecordAdapter$MyViewHolder$$ViewInjector
{
  /**
   * Each field is assigned from finder.findRequiredView with that field's view id. Each cast throws
   * ClassCastException unless the returned object has the declared widget type, so presentText,
   * nameText, priceText and container must match their ids.
   */
  public static void inject (ButterKnife.Finder finder, StudyRecordAdapter.MyViewHolder target, Object source)
  {
    target.presentText = ((TextView)finder.findRequiredView(source, R.id.item_record_present, "field 'itemRecordPresent'"));
    target.nameText = ((TextView)finder.findRequiredView(source, R.id.item_record_name, "field 'itemRecordName'"));
    target.priceText = ((TextView)finder.findRequiredView(source, R.id.item_record_price, "field 'itemRecordPrice'"));
    target.container = ((RelativeLayout)finder.findRequiredView(source, R.id.item_record_linear, "field 'itemRecordLinear'"));
  }

  /**
   * Sets every field that inject assigned back to null.
   */
  public static void reset (StudyRecordAdapter.MyViewHolder target)
  {
    target.presentText = null;
    target.nameText = null;
    target.priceText = null;
    target.container = null;
  }
}
