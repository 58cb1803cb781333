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
   * Each field is assigned from paramFinder.a with that field's view id. Each cast throws
   * ClassCastException unless the returned object has the declared widget type, so presentText,
   * nameText, priceText and linearLayout must match their ids.
   */
  public static void inject (ButterKnife.Finder paramFinder, StudyRecordAdapter.MyViewHolder paramMyViewHolder, Object paramObject)
  {
    paramMyViewHolder.presentText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.item_record_present, "field 'itemRecordPresent'"));
    paramMyViewHolder.nameText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.item_record_name, "field 'itemRecordName'"));
    paramMyViewHolder.priceText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.item_record_price, "field 'itemRecordPrice'"));
    paramMyViewHolder.linearLayout = ((RelativeLayout)paramFinder.findRequiredView(paramObject, R.id.item_record_linear, "field 'itemRecordLinear'"));
  }

  /**
   * Sets every field that inject assigned back to null.
   */
  public static void reset (StudyRecordAdapter.MyViewHolder paramMyViewHolder)
  {
    paramMyViewHolder.presentText = null;
    paramMyViewHolder.nameText = null;
    paramMyViewHolder.priceText = null;
    paramMyViewHolder.linearLayout = null;
  }
}
