/*
 * Shows a list of MyAssnResponse entries in a RecyclerView, loaded through MyAssnPresenter with
 * the session token, with the result arriving in onMyAssnResponse. The adapter wraps the assns
 * list itself, so a response updates the screen by rewriting that list in place and then notifying
 * the adapter. The constructor registers for a refresh message and onDetachedFromWindow drops it;
 * while registered, that message triggers a reload. Without a token the window opens the login
 * window instead of loading.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.adapter.MyAssnAdapter;
import cn.zenronex.callback.assn.MyAssnContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.MyAssnResponse;
import cn.zenronex.entity.TokenRequest;
import cn.zenronex.session.UserSession;
import cn.zenronex.presenter.assn.MyAssnPresenter;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class MyAssnWindow extends BaseWindow implements MyAssnContract.MyAssnCallback, MessageRouter.MessageListener {
    RecyclerView rvMyAssn;
    LinearLayout layoutHint;

    /**
     * Shared with the adapter and never reassigned, only cleared and refilled, so the adapter
     * always reads the current rows.
     */
    private ArrayList<MyAssnResponse.MyAssnResponseData> assns = new ArrayList<>();
    private MyAssnPresenter presenter;
    private MyAssnAdapter adapter;

    public MyAssnWindow() {
        // Order matters here: the presenter must exist before loadAssns calls it. setupAdapter
        // also needs rvMyAssn already bound, since it uses that field inside this constructor.
        presenter = new MyAssnPresenter(this);
        getNotifyManager().register(LegacyWindowCodes.refreshMyAssnId, this);
        setupAdapter();
        loadAssns();
    }


    /**
     * Runs from the constructor and again on each refresh message. A null or empty token
     * (TextUtils.isEmpty) routes to login, and no request is sent.
     */
    private void loadAssns() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            presenter.loadMyAssn(new TokenRequest(token));
        }
    }

    private void setupAdapter() {
        adapter = new MyAssnAdapter(getContext(), assns);

        adapter.setOnItemClickListener(new MyAssnAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads assns at click time, so position indexes the list as last filled by
                // onMyAssnResponse.
                Bundle bundle = new Bundle();
                bundle.putInt("aid", assns.get(position).getAid());
                bundle.putInt("level", assns.get(position).getLevel());
                openWindow(WindowCodes.myAssnDetailWindowId, bundle);
            }
        });

        rvMyAssn.setAdapter(adapter);
        rvMyAssn.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == LegacyWindowCodes.refreshMyAssnId) {
            loadAssns();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_myassn;
    }

    /**
     * For btn_myassn this window closes first, and only then is the window for
     * WindowCodes.assnWindowId opened.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.btn_myassn:
                closeWindow(true);
                openWindow(WindowCodes.assnWindowId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMyAssnResponse(MyAssnResponse myAssnResponse) {
        ArrayList<MyAssnResponse.MyAssnResponseData> data = myAssnResponse.getData();
        // An empty result shows layoutHint in place of the list and leaves assns as it was; any
        // other shows the list again in place of layoutHint.
        if (data.size() == 0) {
            rvMyAssn.setVisibility(View.GONE);
            layoutHint.setVisibility(View.VISIBLE);
        } else {
            rvMyAssn.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.GONE);
            assns.clear();
            assns.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the refresh registration, so reload messages stop reaching this window once it is
        // detached.
        getNotifyManager().unregister(LegacyWindowCodes.refreshMyAssnId);
        super.onDetachedFromWindow();
    }
}
