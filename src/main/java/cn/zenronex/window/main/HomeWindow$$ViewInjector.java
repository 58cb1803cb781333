/*
 * Attaches HomeWindow's view fields and click handling to the views found in a source through
 * ButterKnife's Finder. inject looks up each required id, casts five of the views and stores them
 * in the target's package-private fields. It attaches a listener to eight views, and each listener
 * forwards the click to target.onClick, which tells them apart by view id. reset clears only the
 * stored fields, so the listeners stay on the views.
 */
package cn.zenronex.window.main;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import cn.zenronex.R;

import com.youth.banner.Banner;

public class HomeWindow$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing instead of returning null, so a layout without
   * one of these ids stops injection at that point and leaves every later field unset. The quoted
   * text names the field or method for that error.
   */
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.main.HomeWindow target, Object source) {
    target.banner = (Banner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.homeScroll = (ScrollView) finder.findRequiredView(source, R.id.home_Scroll, "field 'homeScroll'");
    // One local is reused for every lookup. Once its listener is attached, a view is kept only
    // through the target field, if it has one.
    View view;
    view = finder.findRequiredView(source, R.id.recommedImage1, "field 'recommendImage1' and method 'onClick'");
    target.recommendImage1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recommedImage2, "field 'recommendImage2' and method 'onClick'");
    target.recommendImage2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recommedImage3, "field 'recommendImage3' and method 'onClick'");
    target.recommendImage3 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four text entries and the delete icon get only a listener. The target keeps no field for
    // them, so reset has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_circle, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_lost, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_education, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_driving, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the five stored views so the target stops holding them. The click listeners set by
   * inject stay attached to their views.
   */
  public static void reset(cn.zenronex.window.main.HomeWindow target) {
    target.banner = null;
    target.homeScroll = null;
    target.recommendImage1 = null;
    target.recommendImage2 = null;
    target.recommendImage3 = null;
  }
}
