/*
 * Binds the message list from the layout into MessageWindow and routes clicks on the back image to
 * the window's onClick; reset nulls only the list field and leaves the listener attached.
 */
package cn.zenronex.window.mine;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class MessageWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.mine.MessageWindow target, Object source) {
        target.messageList = ((LoadMoreRecyclerView) finder.findRequiredView(source, R.id.rv_message, "field 'rvMessage'"));
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    public static void reset(cn.zenronex.window.mine.MessageWindow target) {
        target.messageList = null;
    }
}
