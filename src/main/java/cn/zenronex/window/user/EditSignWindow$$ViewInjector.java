/*
 * Binds the signature editor's text field, save view and character counter to an EditSignWindow,
 * and sends clicks on save and back to its onViewClick. reset drops the three field references.
 */
package cn.zenronex.window.user;

import butterknife.ButterKnife.Finder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;

public class EditSignWindow$$ViewInjector {
    public static void inject(Finder finder, final EditSignWindow target, Object source) {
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
        // The counter is bound without a listener; it only displays text, which afterTextChanged
        // writes.
        target.tvNum = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        // Back is found only to attach the click listener and is kept in no field.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    public static void reset(EditSignWindow target) {
        target.edtValue = null;
        target.tvSave = null;
        target.tvNum = null;
    }
}
