/*
 * Binds the topic news list's RecyclerView and sends back-button clicks to onBackClick. reset
 * clears only the recycler field and leaves the listener in place.
 */
package cn.zenronex.window.topic;

import butterknife.ButterKnife;

import cn.zenronex.R;

public class TopicNewListWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TopicNewListWindow target, Object source) {
        android.view.View view;
        view = finder.findRequiredView(source, R.id.topicnewRecycler, "field 'topicnewRecycler'");
        target.recyclerView = (android.support.v7.widget.RecyclerView) view;


        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onBackClick();
            }
        });

    }

    public static void reset(TopicNewListWindow target) {
        target.recyclerView = null;
    }
}
