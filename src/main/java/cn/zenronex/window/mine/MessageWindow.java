/*
 * Shows the user's messages as an endlessly loading list, 20 per request, with a loading dialog
 * during each fetch. Opening the window clears a local notification table, sets up the list and
 * loads page 1. Each load-more raises the page counter before fetching, and each response is
 * appended to the shared list. A missing token sends the user to the login window and stops the
 * request before any dialog is shown.
 */
package cn.zenronex.window.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.MessageAdapter;
import cn.zenronex.api.user.MessageCall;
import cn.zenronex.callback.message.MessageView;
import cn.zenronex.session.UserSession;
import cn.zenronex.entity.MessageRequest;
import cn.zenronex.entity.MessageResponse;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.window.BaseWindow;

import com.d.orm.DbUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

public class MessageWindow extends BaseWindow implements MessageView.MessageViewListener {
    LoadMoreRecyclerView messageList;

    private MessageAdapter adapter;

    private ArrayList<MessageResponse.MessageResponseData> messages;

    private int page = 1;

    private MessageCall presenter;

    private SweetAlertDialog loadingDialog;

    /**
     * The list must exist before setupList gives it to the adapter. The dialog must exist before
     * loadMessages shows it.
     */
    public MessageWindow() {
        messages = new ArrayList<>();
        presenter = new MessageCall(this);
        loadingDialog = DialogUtils.createLoadingDialog(getContext(), getResources().getString(R.string.loading));
        new DbUtils(getContext()).clearTable("xh", "notify");
        setupList();
        loadMessages();
    }

    private void setupList() {
        adapter = new MessageAdapter(getContext(), messages);
        messageList.setAdapter(adapter);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request. If the token is missing, the request is
                // dropped but the counter stays raised.
                page ++;
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openLoginWindow();
            return;
        }
        loadingDialog.show();

        MessageRequest request = new MessageRequest();

        request.setToken(token);
        // 20 is the page size, so the server's page number times 20 marks the offset of each
        // batch.
        request.setNum(20);
        request.setPage(page);

        presenter.fetchMessages(request);
    }

    @Override
    public void onMessagesLoaded(MessageResponse response) {
        messageList.loadMoreComplete();
        loadingDialog.dismiss();
        messages.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_message;
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
        }
    }
}
