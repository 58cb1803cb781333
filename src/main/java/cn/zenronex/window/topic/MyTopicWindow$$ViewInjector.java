/*
 * Binds the topic list view onto the window's recyclerView field and sends taps on the back image
 * to the window's onClick with the tapped view. inject must run before the window builds its list,
 * and reset clears only recyclerView.
 */
package cn.zenronex.window.topic;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class MyTopicWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.topic.MyTopicWindow target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_topic, "field 'rvTopic'");
        target.recyclerView = (cn.zenronex.view.LoadMoreRecyclerView) view;
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    public static void reset(cn.zenronex.window.topic.MyTopicWindow target) {
        target.recyclerView = null;
    }
}
