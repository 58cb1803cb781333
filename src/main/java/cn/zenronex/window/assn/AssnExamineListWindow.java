/*
 * Shows the pending membership examinations of one association and opens a detail window for the
 * tapped entry. The constructor reads the association id, creates the presenter, registers for
 * assnExamineChanged, builds the list and starts the first load. loadExamines sends a request
 * through the presenter, and the reply arrives in onAssnExamineListResponse. That handler refills
 * the shared examines list in place and refreshes the adapter. Any message on the registered code
 * triggers a full reload.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.AssnExamineListAdapter;
import cn.zenronex.callback.assn.AssnExamineContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.AssnExamineListRequest;
import cn.zenronex.entity.AssnExamineListResponse;
import cn.zenronex.presenter.assn.AssnExamineListPresenter;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class AssnExamineListWindow extends BaseWindow implements AssnExamineContract.AssnExamineCallback, MessageRouter.MessageListener {

    RecyclerView recyclerView;

    private AssnExamineListAdapter adapter;
    /**
     * The adapter is given this same list instance, and the response handler changes it in place
     * rather than replacing it, so the adapter keeps seeing the current entries.
     */
    private ArrayList<AssnExamineListResponse.AssnExamineListResponseData> examines = new ArrayList<>();
    private AssnExamineListPresenter presenter;
    private int assnId;

    public AssnExamineListWindow(Bundle arguments) {
        super();
        // Going through getSerializable and string concatenation accepts an id stored as either
        // Integer or String, so 12 and "12" both give 12. A missing key becomes "null", and
        // parseInt then throws NumberFormatException.
        assnId = Integer.parseInt("" + arguments.getSerializable("aid"));
        presenter = new AssnExamineListPresenter(this);
        // This stays registered for the window's lifetime, and onMessage reloads the list each
        // time assnExamineChanged is dispatched.
        getNotifyManager().register(LegacyWindowCodes.assnExamineChanged, this);
        // This must run before loadExamines, because the response handler calls
        // adapter.refreshData and needs the adapter to exist.
        initRecyclerView();
        loadExamines();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn_examine_list;
    }

    private void initRecyclerView() {
        adapter = new AssnExamineListAdapter(getContext(), examines);
        adapter.setOnItemClickListener(new AssnExamineListAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle args = new Bundle();
                // The entry reaches the detail window as a Serializable. position indexes
                // examines directly.
                args.putSerializable("examine", examines.get(position));
                openWindow(WindowCodes.assnExamineDetailWindowId, args);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
    }

    private void loadExamines() {
        String token = UserSession.getInstance().getToken();
        // With no token, no request is sent; the login window opens and the list keeps its current
        // contents.
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            AssnExamineListRequest request = new AssnExamineListRequest();
            request.setToken(token);
            request.setAssociation_id(assnId);
            presenter.loadExamineList(request);
        }
    }

    @Override
    public void onMessage(Message msg) {
        loadExamines();
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
        }
    }

    @Override
    public void onAssnExamineListResponse(AssnExamineListResponse response) {
        // Clearing before addAll replaces the list instead of appending, so repeated reloads do
        // not duplicate entries. Every list reply also notifies assnInfoChanged listeners.
        examines.clear();
        getNotifyManager().dispatchEmpty(LegacyWindowCodes.assnInfoChanged);
        examines.addAll(response.getData());
        adapter.refreshData();
    }
}
