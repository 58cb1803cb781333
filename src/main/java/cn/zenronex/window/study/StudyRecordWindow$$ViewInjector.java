/*
 * Binds the record list view to StudyRecordWindow and makes the back arrow call onBackClicked;
 * reset clears only recordList and leaves the listener on the arrow.
 */
package cn.zenronex.window.study;

import butterknife.ButterKnife.Finder;

import android.view.View;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class StudyRecordWindow$$ViewInjector {
  public static void inject(Finder finder, final StudyRecordWindow target, Object source) {
    View view;
    // Fails when driver_record_view is missing from the layout or is not a LoadMoreRecyclerView.
    view = finder.findRequiredView(source, R.id.driver_record_view, "field 'driverRecordView'");
    target.recordList = (LoadMoreRecyclerView) view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onBackClicked();
        }
      });
  }

  public static void reset(StudyRecordWindow target) {
    target.recordList = null;
  }
}
