/*
 * Connects a lost-item row holder to the twelve views it shows, and detaches it again. inject
 * looks up each view by its resource id in source and casts it to the field's declared type, and
 * reset sets the same fields back to null. By ButterKnife's naming convention, the
 * ButterKnife.inject call in the LostAdapter holder constructor lands here, so every id below has
 * to exist in the row layout.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.view.CircleImageView;

public class LostAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.adapter.LostAdapter.MyViewHolder target, Object source) {
    // findRequiredView throws rather than return null when the id is missing, and the quoted field
    // name is used only in that error message.
    target.imgUser = (CircleImageView) finder.findRequiredView(source, R.id.img_user, "field 'imgUser'");
    target.tvNickname = (TextView) finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvLostType = (TextView) finder.findRequiredView(source, R.id.tv_lost_type, "field 'tvLostType'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.llPhoto = (LinearLayout) finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.imgPhoto1 = (ImageView) finder.findRequiredView(source, R.id.img_photo1, "field 'imgPhoto1'");
    target.imgPhoto2 = (ImageView) finder.findRequiredView(source, R.id.img_photo2, "field 'imgPhoto2'");
    target.imgPhoto3 = (ImageView) finder.findRequiredView(source, R.id.img_photo3, "field 'imgPhoto3'");
    target.tvContact = (TextView) finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvShare = (TextView) finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvDelete = (TextView) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * After reset the holder no longer references its views, so a later bind needs a fresh inject
   * first.
   */
  public static void reset(cn.zenronex.adapter.LostAdapter.MyViewHolder target) {
    target.imgUser = null;
    target.tvNickname = null;
    target.tvDate = null;
    target.tvLostType = null;
    target.tvContent = null;
    target.llPhoto = null;
    target.imgPhoto1 = null;
    target.imgPhoto2 = null;
    target.imgPhoto3 = null;
    target.tvContact = null;
    target.tvShare = null;
    target.tvDelete = null;
  }
}
