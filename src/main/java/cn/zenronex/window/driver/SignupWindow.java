/*
 * Shows a driver sign-up form and submits it. The constructor takes a product list from its
 * arguments, preselects the first product, builds a bottom popup that lists all products, and
 * watches the three text fields. Each edit re-checks the form, and the send button is enabled only
 * when the name is non-empty and the phone has exactly 11 characters. Sending packs the fields,
 * the chosen productId and the session token into a SignupRequest for SignupPresenter. On the
 * response the form is cleared and the record window is opened. productId is the shared selection:
 * initPopup sets it first, and onItemClick replaces it.
 */
package cn.zenronex.window.driver;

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
import cn.zenronex.adapter.SignupAdatpter;
import cn.zenronex.callback.driver.DriverSignupContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.DriverDetailsResponseData;
import cn.zenronex.entity.SignupRequest;
import cn.zenronex.entity.SignupResponse;
import cn.zenronex.session.UserSession;
import cn.zenronex.presenter.driver.SignupPresenter;
import cn.zenronex.util.DisplayUtil;
import cn.zenronex.util.KeyboardUtils;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class SignupWindow extends BaseWindow implements TextWatcher, SignupAdatpter.OnItemClickListener, DriverSignupContract.DriverSignupCallback {


    /**
     * These fields are filled by the view injector, so they stay package-private for it to assign.
     */
    EditText signupDriverNameEdit;
    EditText signupDriverPhoneEdit;
    EditText signupDriverNamePresent;
    TextView signupBtnSend;
    TextView signupTips;
    TextView signupDriverClass;
    TextView signupDriverPrice;
    /**
     * Created once in initPopup and shown again each time the class row is tapped.
     */
    private PopupWindow popupWindow;

    private SignupPresenter presenter;
    /**
     * The list handed to the adapter. Item positions from onItemClick index into this same list.
     */
    private ArrayList<DriverDetailsResponseData.ProdouctsBean> products;
    /**
     * Holds the chosen product's id for submission. It keeps the int default 0 if the list is
     * empty and no item is picked.
     */
    private int productId;

    public SignupWindow(Bundle args) {
        // Wraps the second tip in a font tag so Html.fromHtml shows it in red after the first tip.
        String sourceString = getResources().getString(R.string.signup_driver_tips) + "<font color='#FF0000'>" + getResources().getString(R.string.signup_driver_tips_1) + "</font>";
        signupTips.setText(Html.fromHtml(sourceString));
        presenter = new SignupPresenter(this);
        // The arguments must carry a list under "datas", because initPopup calls size() on it.
        products = args.getParcelableArrayList("datas");
        initPopup(products);
        // All three fields share this watcher, so an edit to any of them re-evaluates the send
        // button, including edits to the description field.
        signupDriverNameEdit.addTextChangedListener(this);
        signupDriverPhoneEdit.addTextChangedListener(this);
        signupDriverNamePresent.addTextChangedListener(this);
    }


    /**
     * Changes the alpha of the whole activity window, not just this view. It is 0.7 while the
     * popup is shown and is put back to 1.0 on dismiss.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = alpha; // 0.0-1.0
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    /**
     * Dismisses the popup for any view it is set on. The dismiss listener then restores the window
     * alpha.
     */
    private View.OnClickListener closeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.pop_signup_close:

                    break;

                default:
                    break;
            }
        }
    };

    private void initPopup(ArrayList<DriverDetailsResponseData.ProdouctsBean> datas) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_signup, null);
        view.findViewById(R.id.pop_signup_close).setOnClickListener(closeListener);
        LoadMoreRecyclerView recyclerView = (LoadMoreRecyclerView) view.findViewById(R.id.pop_signup_view);
        // With an empty list, the class and price labels keep their layout text and productId
        // stays 0.
        if (datas.size() != 0) {
            signupDriverClass.setText(datas.get(0).getProduct_name());
            // The price is joined with "" to make a string for the format. A price of 200 becomes
            // "200" inside the details_item_price pattern.
            signupDriverPrice.setText(String.format(getResources().getString(R.string.details_item_price), datas.get(0).getPrice() + ""));
            productId = datas.get(0).getProduct_id();
        }
        SignupAdatpter adapter = new SignupAdatpter(datas);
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
        // 创建PopupWindow
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 360.0f));
        // 设置获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // This runs however the popup closes: the close button, picking an item, or a touch
        // outside. So the dimming is always undone in one place.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);

            }
        });
    }


    /**
     * Receives every click routed by the injector and picks the action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.signup_static_Linear:
                KeyboardUtils.hideKeyboard((Activity) getContext());
                break;
            case R.id.signup_class_relative:

                // Passing this window as the parent anchors the popup to its window. It appears at
                // the bottom, and the activity is then dimmed.
                popupWindow.showAtLocation(SignupWindow.this, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(0.7f);
                break;
            case R.id.signup_btn_send:
                // The button is disabled right away, so further taps send nothing until an edit
                // makes afterTextChanged enable it again.
                signupBtnSend.setEnabled(false);
                signupBtnSend.setTextColor(getResources().getColor(R.color.white));
                signupBtnSend.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
                SignupRequest request = new SignupRequest();
                request.setName(signupDriverNameEdit.getText().toString());
                request.setContent(signupDriverNamePresent.getText().toString());
                request.setMobile(signupDriverPhoneEdit.getText().toString());
                request.setProduct_id(productId);
                request.setToken(UserSession.getInstance().getToken());
                presenter.submitSignup(request);
                break;
            default:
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
    /**
     * * 监听器, 监听输入内容的变化, 必须要实现.
     * editable是什么? editable就是 输入的内容
     */
    public void afterTextChanged(Editable editable) {
        // Only the length of the phone text is checked. For example, name "Li" with phone
        // "12345678901" (11 characters) enables the button, while a 10-character phone disables
        // it.
        if (!TextUtils.isEmpty(signupDriverNameEdit.getText().toString())
                && !TextUtils.isEmpty(signupDriverPhoneEdit.getText().toString()) && signupDriverPhoneEdit.getText().toString().length() == 11) {
            signupBtnSend.setEnabled(true);
            signupBtnSend.setTextColor(getResources().getColor(R.color.task_font_color_black));
            signupBtnSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_primary));
        } else {
            signupBtnSend.setEnabled(false);
            signupBtnSend.setTextColor(getResources().getColor(R.color.white));
            signupBtnSend.setBackgroundColor(getResources().getColor(R.color.task_status_finish_grey));
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter was built on this same list, so the position maps straight to the product
        // shown.
        productId = products.get(position).getProduct_id();
        signupDriverClass.setText(products.get(position).getProduct_name());
        signupDriverPrice.setText(String.format(getResources().getString(R.string.details_item_price), products.get(position).getPrice() + ""));
        popupWindow.dismiss();
    }

    @Override
    public void onSignupResponse(SignupResponse response) {
        // Clearing the fields fires afterTextChanged, which leaves the send button disabled for
        // the next entry.
        signupDriverNameEdit.setText("");
        signupDriverPhoneEdit.setText("");
        signupDriverNamePresent.setText("");
        closeWindow(true);
        closeWindow(true);
        openWindow(WindowCodes.recordWindowId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_signup;
    }
}
