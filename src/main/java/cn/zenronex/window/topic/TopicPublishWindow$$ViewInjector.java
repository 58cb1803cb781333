/*
 * Binds the publish window's text field, picture grid, publish button and counter, and sends three
 * views' clicks to onViewClick. The window tells the clicks apart by id: back, publish, and the
 * surrounding layout, which hides the keyboard. reset clears the four view fields but leaves their
 * listeners.
 */
package cn.zenronex.window.topic;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class TopicPublishWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TopicPublishWindow target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
        target.edtContent = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
        target.rvPic = (android.support.v7.widget.RecyclerView) view;
        // The publish button is bound both as a field and as a click source. The window needs the
        // field to enable it and change its alpha.
        view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
        target.tvPublish = (android.widget.TextView) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tnum, "field 'tvTnum'");
        target.tvTnum = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onViewClick(p0);
            }
        });
        // A tap on this container goes to onViewClick, which hides the soft keyboard for it.
        view = finder.findRequiredView(source, R.id.topic_publish_Linear, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onViewClick(p0);
            }
        });

    }

    /**
     * Only the four view fields are cleared. The listeners on all three click sources stay
     * attached.
     */
    public static void reset(TopicPublishWindow target) {
        target.edtContent = null;
        target.rvPic = null;
        target.tvPublish = null;
        target.tvTnum = null;
    }
}
