/*
 * Binds the feedback screen's two text fields and three buttons into FeedbackWindow's fields. It
 * routes clicks on the confirm, skip and back views and on the outer container to the window's
 * single onClick, which tells them apart by view id. reset nulls the five view fields.
 */
package cn.zenronex.window.mine;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.zenronex.R;

public class FeedbackWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.mine.FeedbackWindow target, Object source) {
        target.contentEdit = ((EditText) finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'"));
        target.contactEdit = ((EditText) finder.findRequiredView(source, R.id.edt_contact, "field 'edtContact'"));
        View view;
        // The confirm button is both stored and given a listener, so the same view variable is
        // reused for the field cast and for the click wiring.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.confirmButton = ((Button) view);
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
        view = finder.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onClick'");
        target.skipButton = ((Button) view);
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
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.backImage = ((ImageView) view);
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
        // The container is wired only for clicks and is not stored; onClick uses its id to hide
        // the keyboard when the user taps outside the fields.
        view = finder.findRequiredView(source, R.id.feedback_linear, "method 'onClick'");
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

    /**
     * The four click listeners stay attached to their views; only the field references are
     * dropped.
     */
    public static void reset(cn.zenronex.window.mine.FeedbackWindow target) {
        target.contentEdit = null;
        target.contactEdit = null;
        target.confirmButton = null;
        target.skipButton = null;
        target.backImage = null;
    }
}
