/*
 * Binds the edit-name layout's text field, save view, clear icon and back view to an
 * EditNameWindow. Clicks on the save, clear and back views all go to the one onViewClick handler,
 * which tells them apart by view id. reset clears the three bound field references again.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

public class EditNameWindow$$ViewInjector {
    public static void inject(Finder finder, final EditNameWindow target, Object source) {
        // The description string names the field and appears in the error raised when the id is
        // missing from source; the cast assumes the layout declares an EditText for edt_value.
        target.edtValue = (EditText) finder.findRequiredView(source, R.id.edt_value, "field 'edtValue'");
        View view;
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
        // The back view gets a listener but no field, which is why reset has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Only the field references are nulled; the click listeners set by inject stay attached to
     * their views.
     */
    public static void reset(EditNameWindow target) {
        target.edtValue = null;
        target.tvSave = null;
        target.ivClear = null;
    }
}
