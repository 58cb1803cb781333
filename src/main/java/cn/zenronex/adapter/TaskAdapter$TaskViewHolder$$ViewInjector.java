/*
 * Fills the eight view fields of a task row holder from the row by view id, and reset sets the
 * same eight back to null. findRequiredView fails with a message naming the field when an id is
 * missing. Each cast requires the found view to be the ImageView or TextView that the field
 * declares.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

public class TaskAdapter$TaskViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, TaskAdapter.TaskViewHolder target, Object source)
  {
    target.moneyImage = ((ImageView)finder.findRequiredView(source, R.id.item_task_money_image, "field 'itemTaskMoneyImage'"));
    target.contentText = ((TextView)finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"));
    target.statusImage = ((ImageView)finder.findRequiredView(source, R.id.tv_status_image, "field 'tvStatusImage'"));
    target.statusText = ((TextView)finder.findRequiredView(source, R.id.tv_status_content, "field 'tvStatusContent'"));
    target.moneyText = ((TextView)finder.findRequiredView(source, R.id.tv_money_content, "field 'tvMoneyContent'"));
    target.timeText = ((TextView)finder.findRequiredView(source, R.id.tv_time_content, "field 'tvTimeContent'"));
    target.addressText = ((TextView)finder.findRequiredView(source, R.id.tv_address_content, "field 'tvAddressContent'"));
    // item_task_image becomes taskImage, the picture that TaskAdapter switches between two content
    // icons depending on the task's status.
    target.taskImage = ((ImageView)finder.findRequiredView(source, R.id.item_task_image, "field 'itemTaskImage'"));
  }

  public static void reset(TaskAdapter.TaskViewHolder target)
  {
    target.moneyImage = null;
    target.contentText = null;
    target.statusImage = null;
    target.statusText = null;
    target.moneyText = null;
    target.timeText = null;
    target.addressText = null;
    target.taskImage = null;
  }
}
