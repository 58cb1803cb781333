/*
 * Binds the picture browser's views and click handlers onto a PicBrowserWindow. inject looks up
 * each required view in source and stores the pager, title, save and delete views in the window's
 * fields. It routes clicks on save, delete and back to the window's handleClick, which tells them
 * apart by view id. reset nulls those four fields again.
 */
package cn.zenronex.window.other;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.FBViewPager;

public class PicBrowserWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.other.PicBrowserWindow target, Object source) {
    target.viewPager = (FBViewPager) finder.findRequiredView(source, R.id.vp_pic, "field 'vpPic'") ;
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'") ;
    android.view.View tvSave;
    tvSave = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'") ;
    target.tvSave = (TextView) tvSave ;
    tvSave.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(android.view.View view) {
            target.handleClick(view) ;
          }
        }
    );
    android.view.View tvDelete;
    tvDelete = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'") ;
    target.tvDelete = (TextView) tvDelete ;
    tvDelete.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(android.view.View view) {
            target.handleClick(view) ;
          }
        }
    );
    android.view.View tvBack;
    // The back view is looked up only to attach its click handler, and no field holds it, so reset
    // has nothing to clear for it.
    tvBack = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'") ;
    tvBack.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(android.view.View view) {
            target.handleClick(view) ;
          }
        }
    );
  }
  public static void reset(cn.zenronex.window.other.PicBrowserWindow target) {
    target.viewPager = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvDelete = null;
  }
}
