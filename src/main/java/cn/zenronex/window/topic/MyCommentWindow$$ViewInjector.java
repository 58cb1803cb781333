/*
 * Binds the comment list view onto the window's recyclerView field and makes the back image call
 * onBackClicked. inject must run before the window uses recyclerView, and reset clears only that
 * field.
 */
package cn.zenronex.window.topic;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class MyCommentWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.topic.MyCommentWindow target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mycommentRecycler, "field 'mycommentRecycler'");
        target.recyclerView = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0
            ) {
                // This listener calls a dedicated back method and does not pass the tapped view.
                target.onBackClicked();
            }
        });
    }

    public static void reset(cn.zenronex.window.topic.MyCommentWindow target) {
        target.recyclerView = null;
    }
}
