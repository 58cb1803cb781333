/*
 * Binds the task window's views from its layout onto the window's package-visible fields. It also
 * routes taps on the publish image and on the title area to the window's onClick, which tells the
 * two apart by view id. inject must run before the window touches tabLayout, viewPager or
 * taskLinear. reset clears only those three fields and leaves the click listeners in place.
 */
package cn.zenronex.window.task;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class TaskWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.task.TaskWindow target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
        target.tabLayout = (android.support.design.widget.TabLayout) view;
        view = finder.findRequiredView(source, R.id.vp_task, "field 'vpTask'");
        target.viewPager = (android.support.v4.view.ViewPager) view;
        view = finder.findRequiredView(source, R.id.task_Linear, "field 'taskLinear'");
        target.taskLinear = (android.widget.LinearLayout) view;
        // Both listeners forward the tapped view itself, so the single onClick can switch on its
        // id.
        view = finder.findRequiredView(source, R.id.img_publish, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.task_title_relative, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    public static void reset(cn.zenronex.window.task.TaskWindow target) {
        target.tabLayout = null;
        target.viewPager = null;
        target.taskLinear = null;
    }
}
