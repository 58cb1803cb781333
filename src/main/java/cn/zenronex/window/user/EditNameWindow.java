/*
 * Lets the user edit a nickname passed in under "value", keeping the save view disabled and dimmed
 * until the text is non-empty and differs from that starting value. Save sends the new text
 * through the notify manager as a modifyUserInfo message tagged with the nickname_edit string,
 * then closes the window. The clear icon empties the field, and the text watcher then hides it.
 */
package cn.zenronex.window.user;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.window.BaseWindow;

public class EditNameWindow extends BaseWindow implements TextWatcher {
    EditText edtValue;
    TextView tvSave;
    ImageView ivClear;

    /**
     * The value the window was opened with; afterTextChanged compares against it so an unchanged
     * name cannot be saved.
     */
    private String originalValue;

    public EditNameWindow(Bundle bundle) {
        super();

        originalValue = bundle.getString("value");
        // The constructor uses edtValue right after super(), so the views must already be bound by
        // then. The listener is added before setText so the initial text runs afterTextChanged and
        // sets the clear icon and save state; in the other order they would keep their layout
        // defaults.
        edtValue.addTextChangedListener(this);
        edtValue.setText(originalValue);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_edit_name;
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.closeWindow(true);
                break;
            case R.id.tv_save:
                Bundle bundle = new Bundle();
                // The raw field text is sent untrimmed.
                bundle.putString("result", edtValue.getText().toString());
                // EditSignWindow sends the same modifyUserInfo code, so this modify_type string is
                // the only thing in the message that tells a nickname edit from a signature edit.
                bundle.putString("modify_type", getResources().getString(R.string.nickname_edit));
                Message message = Message.obtain();
                message.setData(bundle);
                message.what = LegacyWindowCodes.modifyUserInfo;
                getNotifyManager().dispatch(message);

                this.closeWindow(true);
                break;
            case R.id.iv_clear:
                edtValue.setText("");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon depends only on whether there is any text, so it shows even when the text
        // equals the original value.
        if (s.length() > 0) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }

        // Example: opened with "Tom", typing "Tom" again disables save at half alpha, "Tom2"
        // enables it at full alpha, and clearing the field disables it.
        if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, originalValue)) {
            tvSave.setEnabled(true);
            tvSave.setAlpha(1.0f);
        } else {
            tvSave.setEnabled(false);
            tvSave.setAlpha(0.5f);
        }
    }
}
