/*
 * Shows topic news in a RecyclerView. The constructor wires the item and avatar click listeners,
 * attaches the adapter and requests the news once with the user's token. onTopicNewsLoaded
 * replaces the shared items list and tells the adapter to redraw.
 */
package cn.zenronex.window.topic;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.adapter.TopicNewsAdapter;
import cn.zenronex.callback.topic.TopicNewsCallback;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.TopicNewsRequest;
import cn.zenronex.entity.TopicNewsResponse;
import cn.zenronex.entity.TopicNewsResponseData;
import cn.zenronex.presenter3.TopicNewsPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.view.DividerItemDecoration;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

public class TopicNewListWindow extends BaseWindow implements TopicNewsCallback.Listener {
    RecyclerView recyclerView;

    /**
     * The adapter is given this same list, so changing it and then calling notifyDataSetChanged is
     * how the rows update.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private TopicNewsPresenter presenter = new TopicNewsPresenter(this);
    /**
     * Field initializers run before the constructor body, so the adapter exists by the time
     * listeners are attached to it there.
     */
    private TopicNewsAdapter adapter = new TopicNewsAdapter(getContext(), items);

    @Override
    protected int getLayoutId() {
        return R.layout.window_topicnewlist;
    }

    public TopicNewListWindow() {
        adapter.setOnItemClickListener(new TopicNewsAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes items directly, and the cast expects every entry to be a
                // TopicNewsResponseData. The topic id goes to the detail window under
                // "topicDetail".
                bundle.putSerializable("topicDetail", ((TopicNewsResponseData)items.get(position)).getTid());
                openWindow(WindowCodes.topicDetailWindowId, bundle);
            }
        });
        adapter.setOnLogoItemClickListener(new TopicNewsAdapter.OnLogoItemClickLinstener() {
            @Override
            public void onLogoItemClick(int position) {
                // Opening an author's page requires a login. The author's openid is passed under
                // "openId".
                String token = UserSession.getInstance().getToken();
                if (TextUtils.isEmpty(token)) {
                    openLoginWindow();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("openId", ((TopicNewsResponseData)items.get(position)).getOpenid());
                    openWindow(WindowCodes.othersWindowId, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        TopicNewsRequest request = new TopicNewsRequest();
        // The token is passed as it is, without the emptiness check that the map window makes.
        request.setToken(UserSession.getInstance().getToken());
        presenter.loadTopicNews(request);
    }

    @Override
    public void onTopicNewsLoaded(TopicNewsResponse response) {
        // Each response replaces the whole list instead of appending to it.
        items.clear();
        items.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from the back-button listener set up by the view injector.
     */
    public void onBackClick() {
        closeWindow(true);
    }

}
