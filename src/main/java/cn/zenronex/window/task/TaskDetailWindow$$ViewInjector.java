/*
 * Wires TaskDetailWindow to its layout. inject looks up the five text views by id, assigns them to
 * the target's fields and sends clicks on the back image to target.onClick. reset nulls those five
 * fields but leaves the click listener on the view.
 */
package cn.zenronex.window.task;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

public class TaskDetailWindow$$ViewInjector {
  public static void inject(Finder finder, final TaskDetailWindow target, Object source) {
    View view;
    target.tvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvDestination = (TextView) finder.findRequiredView(source, R.id.tv_destination, "field 'tvDestination'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    // findRequiredView receives a description of what the view is used for, which ButterKnife puts
    // in its error when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(TaskDetailWindow target) {
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvDestination = null;
    target.tvContent = null;
  }
}
