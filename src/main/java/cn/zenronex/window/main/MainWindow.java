/*
 * Runs the main screen: three content pages (home, task, store) stacked in one container, plus a
 * separate mine view, with four tabs choosing which one is visible. Tab clicks and router messages
 * both end in selectPage. It recolours the tabs, toggles visibility, and either loads a page's
 * data the first time or refreshes it later. The home marquee is stopped and started around page
 * switches and window pause and resume. Mine entries that need an account send a logged-out user
 * to login first.
 */
package cn.zenronex.window.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.session.UserSession;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.store.StoreWindow;
import cn.zenronex.window.task.TaskWindow;

/**
 * 主界面：首页、任务、商城三个页面和“我的”页面，由底部标签切换
 */
public class MainWindow extends BaseWindow implements MessageRouter.MessageListener {

    // 话题新消息的小红点，显示在首页标签上
    public static NewsIndicator newsIndicator;

    /**
     * The injector assigns these fields, which are package-private so the generated class in this
     * package can write them.
     */
    FrameLayout pageContainer;
    View minePage;
    TextView[] tabs;

    /**
     * Indices 0..2 match tabs 0..2. Index 3 equals pages.length, has no entry here and stands for
     * the mine view.
     */
    private BaseWindow[] pages;
    /**
     * Holds one flag per content page, set on first selection, so loadAllData and refreshAllTasks
     * run only once per page.
     */
    private boolean[] loaded = new boolean[3];
    /**
     * The value -1 means nothing is selected yet, so the constructor's selectPage(0) is never
     * skipped by the same-index check.
     */
    private int current = -1;

    public MainWindow(Bundle bundle) {
        pages = new BaseWindow[]{new HomeWindow(), new TaskWindow(), new StoreWindow()};
        for (BaseWindow page : pages) {
            page.setVisibility(View.GONE);
            pageContainer.addView(page);
        }
        // Registers for the three codes handled in onMessage; without them other windows could not
        // switch tabs or light the indicator.
        getNotifyManager().register(LegacyWindowCodes.goTaskHome, this);
        getNotifyManager().register(LegacyWindowCodes.goStore, this);
        getNotifyManager().register(LegacyWindowCodes.topicNews, this);
        selectPage(0);
    }

    // 切换页面：首次显示时加载全部数据，之后刷新
    private void selectPage(int index) {
        // Tapping the tab that is already shown does nothing, so it neither reloads nor refreshes
        // that page.
        if (index == current) {
            return;
        }
        // When leaving home, its marquee stops before current changes; it restarts only when home
        // is selected again.
        if (current == 0) {
            pages[0].hideMarquee();
        }
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.font_black : R.color.font_light));
        }
        for (int i = 0; i < pages.length; i++) {
            pages[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        // Only index 3 equals pages.length, so only the mine tab shows minePage. For example,
        // index 1 shows pages[1] and hides minePage.
        minePage.setVisibility(index == pages.length ? View.VISIBLE : View.GONE);
        if (index < pages.length) {
            BaseWindow page = pages[index];
            // On the first visit the flag is set, then loadAllData and refreshAllTasks run; later
            // visits call refreshData only.
            if (loaded[index]) {
                page.refreshData();
            } else {
                loaded[index] = true;
                page.loadAllData();
                page.refreshAllTasks();
            }
            page.onShow();
            if (index == 0) {
                page.showMarquee();
            }
        }
    }

    // 我的页面中需要登录的入口，未登录时先去登录
    private void openMineEntry(int windowId) {
        // A null or empty token both count as logged out.
        if (TextUtils.isEmpty(UserSession.getInstance().getToken())) {
            openLoginWindow();
        } else {
            openWindow(windowId);
        }
    }

    /**
     * Setting and share open without a login check, unlike the other mine entries.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                selectPage(0);
                break;
            case R.id.tab_task:
                selectPage(1);
                break;
            case R.id.tab_store:
                selectPage(2);
                break;
            case R.id.tab_mine:
                selectPage(3);
                break;
            case R.id.tv_myinfo:
                openMineEntry(WindowCodes.myInfoWindowId);
                break;
            case R.id.tv_wallet:
                openMineEntry(WindowCodes.walletWindowId);
                break;
            case R.id.tv_mytask:
                openMineEntry(WindowCodes.myTaskWindowId);
                break;
            case R.id.tv_mytopic:
                openMineEntry(WindowCodes.myTopicWindowId);
                break;
            case R.id.tv_mycomment:
                openMineEntry(WindowCodes.myCommentWindowId);
                break;
            case R.id.tv_myassn:
                openMineEntry(WindowCodes.myAssnWindowId);
                break;
            case R.id.tv_coupon:
                openMineEntry(WindowCodes.couponWindowId);
                break;
            case R.id.tv_collection:
                openMineEntry(WindowCodes.storeCollectionWindowId);
                break;
            case R.id.tv_message:
                openMineEntry(WindowCodes.messageWindowId);
                break;
            case R.id.tv_setting:
                openWindow(WindowCodes.settingWindowId);
                break;
            case R.id.tv_share:
                openWindow(WindowCodes.shareWindowId);
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == LegacyWindowCodes.goTaskHome) {
            selectPage(1);
        } else if (msg.what == LegacyWindowCodes.goStore) {
            selectPage(2);
        } else if (msg.what == LegacyWindowCodes.topicNews) {
            // This only turns the dot on; nothing in this class turns it off.
            newsIndicator.setShowing(true);
        }
    }

    @Override
    public void onWindowResume() {
        // 话题页会接走话题新消息，回到主界面时重新接收
        getNotifyManager().register(LegacyWindowCodes.topicNews, this);
        if (current == 0) {
            pages[0].showMarquee();
        }
    }

    @Override
    public void onWindowPause() {
        if (current == 0) {
            pages[0].hideMarquee();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_main;
    }

    // 各页面自己处理状态栏
    @Override
    protected boolean fitsStatusBar() {
        return false;
    }

    /**
     * A plain view whose only behaviour is its visibility: true makes it VISIBLE, and false
     * removes it from layout with GONE.
     */
    public static class NewsIndicator extends View {

        public NewsIndicator(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setShowing(boolean showing) {
            setVisibility(showing ? VISIBLE : GONE);
        }
    }
}
