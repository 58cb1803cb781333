/*
 * Runs the signup form: the user picks one of the products passed in as datas, enters a name,
 * phone and note, and sends a signup request. setupPopup preselects the first product and builds a
 * popup list whose item clicks, through onItemClick, change productId and the shown course and
 * price. afterTextChanged watches all three edits and enables the send button only when the name
 * is non-empty and the phone is 11 characters long. onStudySignupResponse clears the form, closes
 * windows and opens the record list.
 */
package cn.zenronex.window.study;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.StudySignupAdatpter;
import cn.zenronex.callback.study.StudySignupContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.StudyDetailsResponseData;
import cn.zenronex.entity.StudySignupRequest;
import cn.zenronex.entity.StudySignupResponse;
import cn.zenronex.presenter.study.StudySignupPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.DisplayUtil;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class StudySignupWindow extends BaseWindow implements TextWatcher, StudySignupAdatpter.OnItemClickListener, StudySignupContract.StudySignupCallback {
    EditText driverNameEdit;
    EditText driverPhoneEdit;
    EditText presentEdit;
    TextView sendButton;
    TextView tipsView;
    TextView classView;
    TextView priceView;
    /**
     * Built once in setupPopup and reused each time the course row is tapped.
     */
    private PopupWindow popupWindow;
    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.pop_signup_close:
                    break;
            }
        }
    };
    private StudySignupPresenter presenter;
    /**
     * The product sent with the signup: 0 when the product list is empty, otherwise the first
     * product until another is picked.
     */
    private int productId;
    //所有课程
    private ArrayList<StudyDetailsResponseData.ProdouctsBean> products;

    public StudySignupWindow(Bundle args) {
        super();
        // The second tip string is wrapped in a red font tag and rendered through Html.fromHtml.
        String tips = getResources().getString(R.string.signup_study_tips) + "<font color='#FF0000'>" + getResources().getString(R.string.signup_driver_tips_1) + "</font>";
        tipsView.setText(Html.fromHtml(tips));
        presenter = new StudySignupPresenter(this);
        // datas must be present, because setupPopup calls size() on it.
        products = args.getParcelableArrayList("datas");
        setupPopup(products);

        // The same watcher is added to all three edits, so typing in any of them rechecks the send
        // button, though the note field takes no part in the check.
        driverNameEdit.addTextChangedListener(this);
        driverPhoneEdit.addTextChangedListener(this);
        presentEdit.addTextChangedListener(this);

    }

    /**
     * 改变窗口透明度
     */
    private void setWindowAlpha(float alpha) {
        // Requires the context to be an Activity; the alpha applies to the whole Activity window
        // and dims everything behind the popup.
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    private void setupPopup(ArrayList<StudyDetailsResponseData.ProdouctsBean> data) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_signup, null);
        view.findViewById(R.id.pop_signup_close).setOnClickListener(closeListener);
        LoadMoreRecyclerView recyclerView = (LoadMoreRecyclerView) view.findViewById(R.id.pop_signup_view);

        // With an empty list nothing is preselected, the course and price texts keep their layout
        // values and productId stays 0.
        if (data.size() != 0) {
            classView.setText(data.get(0).getProduct_name());
            // The price is turned into a string before it fills the details_item_price pattern.
            priceView.setText(String.format(getResources().getString(R.string.details_item_price), "" + data.get(0).getPrice()));
            productId = data.get(0).getProduct_id();
        }

        StudySignupAdatpter adapter = new StudySignupAdatpter(data);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {

            }
        });

        // Full width and 360 dp tall, converted to pixels for this device.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 360.0F));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Every dismissal, whether from closeListener, onItemClick or an outside touch, restores
        // the full alpha that was lowered to 0.7 when the popup was shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_study_signup;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.signup_class_relative:
                popupWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(0.7f);
                break;
            case R.id.signup_btn_send:
                //发送报名
                sendButton.setEnabled(false);
                sendButton.setTextColor(getResources().getColor(R.color.white));
                sendButton.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
                StudySignupRequest req = new StudySignupRequest();
                req.setName(driverNameEdit.getText().toString());
                req.setContent(presentEdit.getText().toString());
                req.setMobile(driverPhoneEdit.getText().toString());
                req.setProduct_id(productId);
                req.setToken(UserSession.getInstance().getToken());
                presenter.signUp(req);
                break;
            case R.id.signup_static_Linear:
                KeyboardUtils.hideKeyboard((Activity) getContext());
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // position indexes products, the same list given to the popup adapter.
        productId = products.get(position).getProduct_id();
        classView.setText(products.get(position).getProduct_name());
        priceView.setText(String.format(getResources().getString(R.string.details_item_price), "" + products.get(position).getPrice()));
        popupWindow.dismiss();
    }

    @Override
    public void onStudySignupResponse(StudySignupResponse response) {
        // Clearing the edits fires afterTextChanged, which leaves the send button disabled.
        driverNameEdit.setText("");
        driverPhoneEdit.setText("");
        presentEdit.setText("");
        closeWindow(true);
        closeWindow(true);
        openWindow(WindowCodes.studyRecordWindowId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: with any name, 13800000000 has 11 characters and enables the button, while
        // 1380000000 has 10 and keeps it disabled; only the length is checked, not whether the
        // characters are digits.
        if (!TextUtils.isEmpty(driverNameEdit.getText().toString())
                && !TextUtils.isEmpty(driverPhoneEdit.getText().toString())
                && driverPhoneEdit.getText().toString().length() == 11) {
            sendButton.setEnabled(true);
            sendButton.setTextColor(getResources().getColor(R.color.task_font_color_black));
            sendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_primary));
        } else {
            sendButton.setEnabled(false);
            sendButton.setTextColor(getResources().getColor(R.color.white));
            sendButton.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
        }
    }
}
