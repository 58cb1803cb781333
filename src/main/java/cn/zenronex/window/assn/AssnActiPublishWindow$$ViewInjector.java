/*
 * Binds AssnActiPublishWindow's three text fields and its image, and sends taps on the image, back
 * and publish views to onViewClick through one shared listener.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.zenronex.R;

public class AssnActiPublishWindow$$ViewInjector {
  /**
   * A missing id or wrong view type fails here, inside the BaseWindow constructor, before the
   * window's own constructor runs.
   */
  public static void inject(ButterKnife.Finder finder, final AssnActiPublishWindow target, Object source) {
    target.edtTitle = (EditText) finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'");
    target.edtStartTime = (EditText) finder.findRequiredView(source, R.id.edt_start_time, "field 'edtStartTime'");
    target.edtEndTime = (EditText) finder.findRequiredView(source, R.id.edt_end_time, "field 'edtEndTime'");
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClick(p0);
      }
    };
    // imgAdd is both a field and a click source, so one lookup serves both.
    View view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = (ImageView) view;
    view.setOnClickListener(listener);
    finder.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.btn_publish, "method 'onClick'").setOnClickListener(listener);
  }

  /**
   * Nulls only the fields; the listeners stay on the views.
   */
  public static void reset(AssnActiPublishWindow target) {
    target.edtTitle = null;
    target.edtStartTime = null;
    target.edtEndTime = null;
    target.imgAdd = null;
  }
}
