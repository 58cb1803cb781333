/*
 * Edits a signature passed in under "value", showing a running character count against 20. Save is
 * enabled only for non-empty text that differs from the starting value. Saving dispatches a
 * modifyUserInfo message carrying the text, with the sign_edit string as modify_type, then closes
 * the window.
 */
package cn.zenronex.window.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.window.BaseWindow;

public class EditSignWindow extends BaseWindow implements TextWatcher {

    EditText edtValue;
    TextView tvSave;
    TextView tvNum;

    private String originalValue;

    public EditSignWindow(Bundle bundle) {
        super();

        // A missing "value" leaves this null; setText(null) then shows an empty field and save
        // stays disabled.
        originalValue = bundle.getString("value");
        // Attaching the watcher before setText makes the initial text fill the counter and set the
        // save state straight away.
        edtValue.addTextChangedListener(this);
        edtValue.setText(originalValue);

    }

    /**
     * Only back and save are wired to this handler, so no other id reaches it.
     */
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.closeWindow(true);
                break;
            case R.id.tv_save:
                Bundle bundle = new Bundle();
                bundle.putString("result", edtValue.getText().toString());
                bundle.putString("modify_type", getResources().getString(R.string.sign_edit));
                Message message = Message.obtain();
                message.setData(bundle);
                message.what = LegacyWindowCodes.modifyUserInfo;
                getNotifyManager().dispatch(message);

                this.closeWindow(true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_edit_sign;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {

        // The count is s.length(), measured in chars; for example "hello" shows "5/20". The 20 is
        // fixed text in the label.
        tvNum.setText(s.length() + "/20");
        // Same save rule as the nickname editor: for a starting value "hi", typing "hi" disables
        // save and "hi!" enables it.
        if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, originalValue)) {
            tvSave.setEnabled(true);
            tvSave.setAlpha(1.0f);
        } else {
            tvSave.setEnabled(false);
            tvSave.setAlpha(0.5f);
        }
    }
}
