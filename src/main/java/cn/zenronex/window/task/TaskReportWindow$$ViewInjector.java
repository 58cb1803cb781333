/*
 * Binds the report window's views from a source and routes their clicks. inject looks up the
 * content field and the report button and stores them on the target. It attaches listeners to
 * three views, and all of them forward to the target's single onClick, which tells them apart by
 * view id. reset clears the two stored references so the target no longer holds those views.
 */
package cn.zenronex.window.task;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;

public class TaskReportWindow$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final TaskReportWindow target, Object source)
  {
    target.editContent = ((EditText)finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'"));
    View view = finder.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onClick'");
    target.reportButton = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    finder.findRequiredView(source, R.id.report_Linear, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
  }
  
  /**
   * Only the two fields are cleared here; the click listeners that inject set stay on their views.
   */
  public static void reset(TaskReportWindow target)
  {
    target.editContent = null;
    target.reportButton = null;
  }
}
