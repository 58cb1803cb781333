/*
 * Binds the name, content and date views of a message row to the MessageAdapter holder by id, and
 * clears them again in reset; inject throws if any of the three ids is missing from the row.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.widget.TextView;

import cn.zenronex.R;

public class MessageAdapter$MessageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.adapter.MessageAdapter.MessageViewHolder target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
  }

  public static void reset(cn.zenronex.adapter.MessageAdapter.MessageViewHolder target) {
    target.tvName = null;
    target.tvContent = null;
    target.tvDate = null;
  }
}
