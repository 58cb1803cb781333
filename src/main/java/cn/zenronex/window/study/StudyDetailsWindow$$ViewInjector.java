/*
 * Binds the views of the study details layout to StudyDetailsWindow's fields and routes three
 * clicks to it. inject looks up each id in source through the finder, casts the view to its
 * field's type and stores it. The signup label, the back arrow and the phone row each get a
 * listener that calls target.onViewClicked, which tells them apart by view id. reset clears only
 * the fields, so the listeners stay attached to the views.
 */
package cn.zenronex.window.study;

import butterknife.ButterKnife.Finder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class StudyDetailsWindow$$ViewInjector {
  public static void inject(Finder finder, final StudyDetailsWindow target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so
    // every id bound here must exist; a view of another type fails the cast instead.
    view = finder.findRequiredView(source, R.id.details_signup, "field 'detailsSignup' and method 'onViewClicked'");
    target.signupLabel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details_driver_name, "field 'detailsDriverName'");
    target.driverName = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_image_Linear, "field 'detailsImageLinear'");
    target.imageLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.details_right_image, "field 'detailsRightImage'");
    target.rightImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.details_phone, "field 'detailsPhone'");
    target.phoneView = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_present_content, "field 'detailsPresentContent'");
    target.presentContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_driver_presenter, "field 'detailsDriverPresenter'");
    target.presenterView = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_Image, "field 'detailsImage'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.details_view, "field 'detailsView'");
    target.recyclerView = (RecyclerView) view;
    // Bound only for its click; no field keeps the back arrow.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details_driver_phone_Linear, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls each field set by inject so the window stops holding references to those views.
   */
  public static void reset(StudyDetailsWindow target) {
    target.signupLabel = null;
    target.driverName = null;
    target.imageLayout = null;
    target.rightImage = null;
    target.phoneView = null;
    target.presentContent = null;
    target.presenterView = null;
    target.image = null;
    target.recyclerView = null;
  }
}
