package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

/**
 * Fills the holder's view fields for an item_task row.
 */
public class TaskAdapter$TaskViewHolder$$ViewInjector
{
  /**
   * Each cast throws ClassCastException unless the object returned for that id has the declared
   * type. The three images must be ImageViews and the five texts must be TextViews.
   */
  public static void inject(ButterKnife.Finder paramFinder, TaskAdapter.TaskViewHolder paramTaskViewHolder, Object paramObject)
  {
    paramTaskViewHolder.moneyImage = ((ImageView)paramFinder.findRequiredView(paramObject, R.id.item_task_money_image, "field 'itemTaskMoneyImage'"));
    paramTaskViewHolder.contentText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.tv_content, "field 'tvContent'"));
    paramTaskViewHolder.statusImage = ((ImageView)paramFinder.findRequiredView(paramObject, R.id.tv_status_image, "field 'tvStatusImage'"));
    paramTaskViewHolder.statusText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.tv_status_content, "field 'tvStatusContent'"));
    paramTaskViewHolder.moneyText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.tv_money_content, "field 'tvMoneyContent'"));
    paramTaskViewHolder.timeText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.tv_time_content, "field 'tvTimeContent'"));
    paramTaskViewHolder.addressText = ((TextView)paramFinder.findRequiredView(paramObject, R.id.tv_address_content, "field 'tvAddressContent'"));
    paramTaskViewHolder.taskImage = ((ImageView)paramFinder.findRequiredView(paramObject, R.id.item_task_image, "field 'itemTaskImage'"));
  }

  /**
   * Sets all eight fields that inject assigned back to null.
   */
  public static void reset(TaskAdapter.TaskViewHolder paramTaskViewHolder)
  {
    paramTaskViewHolder.moneyImage = null;
    paramTaskViewHolder.contentText = null;
    paramTaskViewHolder.statusImage = null;
    paramTaskViewHolder.statusText = null;
    paramTaskViewHolder.moneyText = null;
    paramTaskViewHolder.timeText = null;
    paramTaskViewHolder.addressText = null;
    paramTaskViewHolder.taskImage = null;
  }
}
