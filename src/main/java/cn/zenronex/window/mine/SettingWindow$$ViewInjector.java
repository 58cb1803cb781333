/*
 * Binds SettingWindow's message switch and logout button. It then gives each row, the back image
 * and the logout button one forwarding listener to SettingWindow.onClick, and reset clears both
 * fields.
 */
package cn.zenronex.window.mine;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import cn.zenronex.R;

public class SettingWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.mine.SettingWindow target, Object source) {
    target.messageSwitch = (Switch) finder.findRequiredView(source, R.id.switch_message, "field 'messageSwitch'");
    // The logout button is kept as a field, so the window can hide it, and it also gets a listener
    // in the loop below.
    target.logoutButton = (Button) finder.findRequiredView(source, R.id.btn_logout, "field 'logoutButton' and method 'onClick'");
    // Every row and the logout button go to onClick, which switches on the view id.
    int[] ids = {R.id.img_back, R.id.tv_change_pwd, R.id.tv_feedback, R.id.tv_update, R.id.tv_about, R.id.tv_share, R.id.btn_logout};
    for (int id : ids) {
      View view = finder.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    }
  }

  public static void reset(cn.zenronex.window.mine.SettingWindow target) {
    target.messageSwitch = null;
    target.logoutButton = null;
  }
}
