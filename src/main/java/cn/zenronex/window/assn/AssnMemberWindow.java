/*
 * Lists the members of one association page by page and filters them as the search text changes.
 * Each row gets a menu whose call, set-manager, set-member and expel entries depend on the
 * viewer's level and the member's level. A row tap goes to showMemberMenu, which records
 * selectedPosition; the shared menu listener then calls setMemberLevel or expelMember, and these
 * send requests through the presenter. Their replies reset page to 1 and set refresh, so the next
 * list reply replaces members instead of appending. Load-more increments page and appends.
 */
package cn.zenronex.window.assn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.AssnMemberAdapter;
import cn.zenronex.callback.assn.AssnMembersContract;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.AssnMemberListRequest;
import cn.zenronex.entity.AssnMemberListResponse;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.DelelteMemberRequest;
import cn.zenronex.entity.MemberManageRequest;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;
import cn.zenronex.presenter.assn.AssnMemberPresenter;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.window.BaseWindow;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

public class AssnMemberWindow extends BaseWindow implements AssnMembersContract.AssnMembersCallback {

    LoadMoreRecyclerView memberList;
    TextView examineButton;
    SearchView searchView;

    private AssnMemberAdapter adapter;
    /**
     * This 1-based page number is sent with each list request. Load-more increments it, and
     * successful manage or expel replies reset it to 1.
     */
    private int page = 1;
    /**
     * When true, the next list reply clears members before adding and then sets this back to
     * false. Only the two action replies set it.
     */
    private boolean refresh;
    /**
     * This is the adapter index recorded when the menu opens, and every menu action reads
     * adapter.getItem at this index.
     */
    private int selectedPosition;
    private int assnId;
    private ArrayList<AssnMemberListResponse.AssnMemberResponseData> members = new ArrayList<>();
    private AssnMemberPresenter presenter;
    private SweetAlertDialog progressDialog;
    private AlertDialog actionDialog;
    /**
     * dialogView is inflated once in the constructor. The four row views are looked up from it the
     * first time the menu opens.
     */
    private View dialogView, callView, setMemberView, setManagerView, expelView;
    /**
     * level is the viewer's level in this association and uid is the viewer's user id; both come
     * from the arguments.
     */
    private int level, uid;

    public AssnMemberWindow(Bundle args) {
        assnId = args.getInt("aid");
        level = args.getInt("level");
        uid = args.getInt("uid");
        presenter = new AssnMemberPresenter(this);
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_assn_member, null);
        progressDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.commiting));
        // This must run before loadMembers, since the list reply uses both adapter and memberList.
        initMemberList();
        loadMembers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn_member;
    }

    /**
     * Shared by all four menu rows. Every action works on adapter.getItem(selectedPosition), the
     * row shown at the position showMemberMenu sets just before showing the menu.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_call:
                    // The dial intent is started only after the permission callback reports a
                    // grant. On deny, cancel or the settings choice, this code neither dismisses
                    // the menu nor dials.
                    PermissionDialog.show(getContext(), new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            actionDialog.dismiss();
                            String phone = adapter.getItem(selectedPosition).getMobile_no();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phone));
                            // startActivity can throw, for example when no app handles
                            // ACTION_DIAL. The exception becomes a toast.
                            try {
                                getContext().startActivity(intent);
                            } catch (Exception e) {
                                showToast(R.string.unable_call);
                            }
                        }

                        @Override
                        public void onDenied(int[] permissionIds) {

                        }

                        @Override
                        public void onCancelled() {

                        }

                        @Override
                        public void onGoToSettings() {

                        }
                    }, new int[]{R.string.permission_dlg_phone});
                    break;

                case R.id.layout_setmanager:
                    actionDialog.dismiss();
                    // The set-manager row sends level 2, and the set-member row below sends level
                    // 0.
                    setMemberLevel(2);
                    break;

                case R.id.layout_setmember:
                    actionDialog.dismiss();
                    setMemberLevel(0);
                    break;

                case R.id.layout_expel:
                    actionDialog.dismiss();
                    // Expel first asks for confirmation, and expelMember runs only if the user
                    // confirms.
                    DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.ask_expel), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            expelMember();
                            dismissDialog(dialog);
                        }
                    });
                    break;
            }
        }
    };

    private void showMemberMenu(int position) {
        // The dialog and the row listeners are built on first use only. Later calls reuse them and
        // just change which rows are visible.
        if (actionDialog == null) {
            actionDialog = new AlertDialog.Builder(getContext()).setView(dialogView).create();
            callView = dialogView.findViewById(R.id.layout_call);
            setMemberView = dialogView.findViewById(R.id.layout_setmember);
            setManagerView = dialogView.findViewById(R.id.layout_setmanager);
            expelView = dialogView.findViewById(R.id.layout_expel);
            callView.setOnClickListener(menuClickListener);
            setMemberView.setOnClickListener(menuClickListener);
            setManagerView.setOnClickListener(menuClickListener);
            expelView.setOnClickListener(menuClickListener);
        }
        AssnMemberListResponse.AssnMemberResponseData data = adapter.getItem(position);
        // Tapping your own row does nothing: no menu opens and selectedPosition keeps its old
        // value.
        if (data.getUid() == uid) {
            return;
        } else {
            // available actions depend on the viewer's level and the selected member's level
            if (level == 0) {
                callView.setVisibility(View.VISIBLE);
                setMemberView.setVisibility(View.GONE);
                setManagerView.setVisibility(View.GONE);
                expelView.setVisibility(View.GONE);
            } else if (level == 1) {
                if (data.getLevel() == 0) {
                    callView.setVisibility(View.VISIBLE);
                    setMemberView.setVisibility(View.GONE);
                    setManagerView.setVisibility(View.VISIBLE);
                    expelView.setVisibility(View.VISIBLE);
                } else {
                    callView.setVisibility(View.VISIBLE);
                    setMemberView.setVisibility(View.VISIBLE);
                    setManagerView.setVisibility(View.GONE);
                    expelView.setVisibility(View.VISIBLE);
                }
            } else if (level == 2 || level == 3) {
                if (data.getLevel() == 0) {
                    callView.setVisibility(View.VISIBLE);
                    setMemberView.setVisibility(View.GONE);
                    setManagerView.setVisibility(View.GONE);
                    expelView.setVisibility(View.VISIBLE);
                } else {
                    callView.setVisibility(View.VISIBLE);
                    setMemberView.setVisibility(View.GONE);
                    setManagerView.setVisibility(View.GONE);
                    expelView.setVisibility(View.GONE);
                }
            }
            // This is set right before showing, so the menu's actions work on the row it was
            // opened for.
            selectedPosition = position;
            actionDialog.show();
        }
    }

    /**
     * The parameter shadows the viewer's level field: the value sent is the target level chosen by
     * the menu row, not the viewer's own. The progress dialog shown afterwards is dismissed in
     * onManageResponse.
     */
    private void setMemberLevel(int level) {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            MemberManageRequest request = new MemberManageRequest();
            request.setAssociation_id(assnId);
            request.setToken(token);
            request.setUid(adapter.getItem(selectedPosition).getUid());
            request.setLevel(level);
            presenter.manageMember(request);
            progressDialog.show();
        }
    }

    private void initMemberList() {
        // Only viewers above level 0 are made to see the examine entry; otherwise it keeps the
        // visibility the layout gives it.
        if (level > 0) {
            examineButton.setVisibility(View.VISIBLE);
        }
        adapter = new AssnMemberAdapter(getContext(), members);
        adapter.setOnItemClickListener(new AssnMemberAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                showMemberMenu(position);
            }
        });

        // Tapping a member's logo opens that member's profile by openId, separately from the row
        // menu.
        adapter.setOnLogoItemClickListener(new AssnMemberAdapter.OnLogoItemClickLinstener() {
            @Override
            public void onLogoItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("openId", adapter.getItem(position).getOpenId());
                openWindow( WindowCodes.othersWindowId, bundle);
            }
        });
        memberList.setAdapter(adapter);
        memberList.setLayoutManager(new LinearLayoutManager(getContext()));
        memberList.addItemDecoration(new DividerItemDecoration(getContext()));
        memberList.setHasFixedSize(false);
        memberList.setNestedScrollingEnabled(false);
        // Each load-more advances page and requests it. The reply appends, because refresh is
        // false at that point.
        memberList.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                page++;
                loadMembers();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e("Dev", newText);
                // The adapter filters only the members already loaded, and no request is sent.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    private void expelMember() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            DelelteMemberRequest request = new DelelteMemberRequest();
            request.setAssociation_id(assnId);
            request.setToken(token);
            request.setUid(adapter.getItem(selectedPosition).getUid());
            presenter.deleteMember(request);
            progressDialog.show();
        }
    }

    /**
     * This sends the current page. Whether the reply replaces or appends the list depends on
     * refresh.
     */
    private void loadMembers() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
        } else {
            AssnMemberListRequest request = new AssnMemberListRequest();
            request.setToken(token);
            request.setAssociation_id(assnId);
            request.setPage(page);
            presenter.loadMembers(request);
        }
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
        }
    }

    @Override
    public void onAssnMemberListResponse(AssnMemberListResponse response) {
        // Marks the pending load as finished on the list before the new data is added.
        memberList.loadMoreComplete();
        // For example, after an expel, page is 1 and refresh is true, so the reply replaces the
        // list and then clears refresh. A load-more reply for page 3 only appends.
        if (refresh) {
            members.clear();
        }
        members.addAll(response.getData());
        adapter.refreshData();
        refresh = false;
    }

    @Override
    public void onBaseResponse(BaseResponse response) {
        progressDialog.dismiss();
        showToast(R.string.expel_success);
        // Reloading from page 1 with refresh set drops the pages loaded earlier, so the list shows
        // the data as it is after the expel.
        page = 1;
        refresh = true;
        loadMembers();
    }

    @Override
    public void onManageResponse(BaseResponse response) {
        progressDialog.dismiss();
        showToast(R.string.set_success);
        // The same reset and reload as after an expel, so the changed member shows its new level.
        page = 1;
        refresh = true;
        loadMembers();
    }

    /**
     * This is public because the binder calls it straight from the examine view's click. It passes
     * the association id under "aid".
     */
    public void openExamineWindow() {
        Bundle args = new Bundle();
        args.putInt("aid", assnId);
        openWindow( WindowCodes.assnExamineListWindowId, args);
    }
}
