/*
 * Turns a window id from WindowCodes into a visible window. Callers hand an id, optionally with a
 * Bundle, to postWhat or postMessage from any thread; LaunchHandler, bound to the main looper,
 * later receives it on the UI thread, walks an if/else chain comparing msg.what against the
 * WindowCodes fields, constructs the matching window (passing msg.getData() to those whose
 * constructor takes it) and calls show. The main-window branch can queue a second window through
 * the "openwindow" bundle entry, and the gallery id goes through a permission dialog first. Ids
 * with no branch are dropped without any error.
 */
package cn.zenronex.constant;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.zenronex.MainActivity;
import cn.zenronex.R;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;
import cn.zenronex.window.assn.AssnActiDetailWindow;
import cn.zenronex.window.assn.AssnActiPublishWindow;
import cn.zenronex.window.assn.AssnDetailWindow;
import cn.zenronex.window.assn.AssnExamineDetailWindow;
import cn.zenronex.window.assn.AssnExamineListWindow;
import cn.zenronex.window.assn.AssnJoinWindow;
import cn.zenronex.window.assn.AssnMemberWindow;
import cn.zenronex.window.assn.AssnNoticePublishWindow;
import cn.zenronex.window.assn.AssnWindow;
import cn.zenronex.window.assn.MyAssnDetailWindow;
import cn.zenronex.window.assn.MyAssnWindow;
import cn.zenronex.window.driver.DetailsWindow;
import cn.zenronex.window.driver.DriverWindow;
import cn.zenronex.window.driver.RecordWindow;
import cn.zenronex.window.driver.SignupWindow;
import cn.zenronex.window.driver.SignupinfoWindow;
import cn.zenronex.window.lost.LostCreateWindow;
import cn.zenronex.window.lost.LostWindow;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.mine.AboutWindow;
import cn.zenronex.window.mine.CouponWindow;
import cn.zenronex.window.mine.FeedbackWindow;
import cn.zenronex.window.mine.MessageWindow;
import cn.zenronex.window.mine.SettingWindow;
import cn.zenronex.window.mine.ShareWindow;
import cn.zenronex.window.other.GalleryWindow;
import cn.zenronex.window.other.GuideWindow;
import cn.zenronex.window.other.OthersWindow;
import cn.zenronex.window.other.PicBrowserWindow;
import cn.zenronex.window.other.SplashWindow;
import cn.zenronex.window.other.SplashscreenWindow;
import cn.zenronex.window.other.WebWindow;
import cn.zenronex.window.other.ZhimawebWindow;
import cn.zenronex.window.store.StoreCollectionWindow;
import cn.zenronex.window.store.StoreSingleWindow;
import cn.zenronex.window.study.StudyDetailsWindow;
import cn.zenronex.window.study.StudyRecordWindow;
import cn.zenronex.window.study.StudySignupWindow;
import cn.zenronex.window.study.StudySignupinfoWindow;
import cn.zenronex.window.study.StudyWindow;
import cn.zenronex.window.task.MyTaskDetailWindow;
import cn.zenronex.window.task.MyTaskWindow;
import cn.zenronex.window.task.TaskDetailWindow;
import cn.zenronex.window.task.TaskPublishWindow;
import cn.zenronex.window.task.TaskReportWindow;
import cn.zenronex.window.topic.MyCommentWindow;
import cn.zenronex.window.topic.MyTopicWindow;
import cn.zenronex.window.topic.TopicDetailWindow;
import cn.zenronex.window.topic.TopicMapWindow;
import cn.zenronex.window.topic.TopicNewListWindow;
import cn.zenronex.window.topic.TopicPublishWindow;
import cn.zenronex.window.topic.TopicWindow;
import cn.zenronex.window.user.CertificationWindow;
import cn.zenronex.window.user.CertificationedWindow;
import cn.zenronex.window.user.ChangePwdWindow;
import cn.zenronex.window.user.EditNameWindow;
import cn.zenronex.window.user.EditSignWindow;
import cn.zenronex.window.user.LoginWindow;
import cn.zenronex.window.user.MyInfoWindow;
import cn.zenronex.window.user.RegisterVercodeWindow;
import cn.zenronex.window.user.RegisterWindow;
import cn.zenronex.window.user.ResetPwdVercodeWindow;
import cn.zenronex.window.user.ResetPwdWindow;
import cn.zenronex.window.wallet.AliPayInfoWindow;
import cn.zenronex.window.wallet.BindPayAccountWindow;
import cn.zenronex.window.wallet.ChangePayPwdWindow;
import cn.zenronex.window.wallet.ResetPayPwdWindow;
import cn.zenronex.window.wallet.SetPayPwdWindow;
import cn.zenronex.window.wallet.WalletDetailWindow;
import cn.zenronex.window.wallet.WalletManageWindow;
import cn.zenronex.window.wallet.WalletWindow;
import cn.zenronex.window.wallet.WithdrawalWindow;

public class WindowLauncher
{

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed launcher
     * to other threads.
     */
    private static volatile WindowLauncher instance;

    /**
     * Single handler shared by every post, so launches are handled one at a time in the order they
     * were posted.
     */
    private LaunchHandler handler;

    private WindowLauncher()
    {

        // The handler is tied to the main looper explicitly, so the first getInstance call may
        // come from a thread with no looper of its own.
        handler = new LaunchHandler();
    }

    public static WindowLauncher getInstance()
    {
        if (instance == null)
        {
            synchronized (WindowLauncher.class)
            {
                if (instance == null)
                {
                    instance = new WindowLauncher();
                }
            }
        }
        return instance;
    }

    // The gallery is only opened once the file permission has been granted.
    private void openGalleryWindow(Message msg)
    {
        // Captured as final because the anonymous callback reads it later, when the permission
        // result arrives, not during this call.
        final Bundle bundle = msg.getData();
        // Only onGranted opens the gallery; on denial, cancellation or a trip to settings no
        // window is shown and nothing here asks again.
        PermissionRequest.PermissionCallback callback = new PermissionRequest.PermissionCallback()
        {
            @Override
            public void onGranted()
            {
                GalleryWindow window = new GalleryWindow(bundle);
                window.show(true);
            }

            @Override
            public void onDenied(int[] permissions)
            {
            }

            @Override
            public void onCancelled()
            {
            }

            @Override
            public void onGoToSettings()
            {
            }
        };

        // Passes one string resource id; the dialog is handled by PermissionDialog, so this method
        // returns before the gallery exists, and the gallery appears only from the callback.
        PermissionDialog.show(MainActivity.getContext(), callback, new int[]{R.string.permission_dlg_file});

    }

    /**
     * Returns immediately without knowing whether the id maps to any window.
     */
    public void postWhat(int what)
    {
        // Sends a message with no data; a window whose constructor takes a Bundle then receives
        // the empty Bundle that Message.getData creates on demand.
        handler.sendEmptyMessage(what);
    }

    public void postMessage(int what, Bundle bundle)
    {
        // Obtained from the shared Message pool; the Looper recycles it after handleMessage
        // returns, so nothing should keep a reference to msg past that call.
        Message msg = Message.obtain();
        msg.what = what;
        msg.setData(bundle);
        // Only queues the launch; the window is built after the current main-thread work finishes,
        // so code right after this call cannot rely on the window existing.
        handler.sendMessage(msg);
    }

    /**
     * Inner, non-static class, so the handler holds its launcher and can call postWhat to chain a
     * second launch.
     */
    public class LaunchHandler extends Handler
    {
        public LaunchHandler()
        {
            // Main looper so every window is constructed and shown on the UI thread, whatever
            // thread posted the id.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg)
        {
            // Each branch compares against the current field values, so any int equal to one of
            // them opens that window, including numbers from another id set that happen to
            // coincide. The ids are distinct, so branch order only changes how many comparisons
            // run before a match.
            if (msg.what == WindowCodes.mainWindowId)
            {
                // The Bundle goes straight to the constructor; with postWhat it is an empty Bundle
                // rather than null.
                MainWindow main = new MainWindow(msg.getData());
                // Only the main window is prepared before being shown, and it is shown with false
                // rather than true.
                main.prepare();
                main.show(false);

                // Read again from the message after the window is shown; the same Bundle was
                // already handed to the MainWindow constructor.
                Bundle bundle = msg.getData();
                int openWindowId = WindowCodes.mainWindowId;
                if (bundle != null)
                {
                    // Example: a bundle holding openwindow = 43 shows the main window and then
                    // queues id 43, so the wallet window is handled after this message returns and
                    // lands above the main window. A missing key yields 1, the main id, and
                    // nothing more is posted.
                    openWindowId = bundle.getInt("openwindow", WindowCodes.mainWindowId);
                    // Skipped for the main id itself so the main window is not queued a second
                    // time.
                    if (openWindowId != WindowCodes.mainWindowId)
                    {
                        postWhat(openWindowId);
                    }
                }
            }
            else if (msg.what == WindowCodes.loginWindowId)
            {
                // Windows built with no-argument constructors, like this one, ignore any Bundle
                // posted with their id.
                new LoginWindow().show(true);
            }
            else if (msg.what == WindowCodes.registerWindowId)
            {
                new RegisterWindow().show(true);
            }
            else if (msg.what == WindowCodes.registerVercodeWindowId)
            {
                // Receives the posted Bundle; which keys it needs is decided by the window class.
                new RegisterVercodeWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.splashWindowId)
            {
                // Shown with false, matching the main window, while nearly every other branch
                // passes true.
                new SplashWindow(msg.getData()).show(false);
            }
            else if (msg.what == WindowCodes.guideWindowId)
            {
                new GuideWindow().show(true);
            }
            else if (msg.what == WindowCodes.webWindowId)
            {
                new WebWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.settingWindowId)
            {
                new SettingWindow().show(true);
            }
            else if (msg.what == WindowCodes.storeCollectionWindowId)
            {
                new StoreCollectionWindow().show(true);
            }
            else if (msg.what == WindowCodes.storeSingleWindowId)
            {
                new StoreSingleWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.aboutWindowId)
            {
                new AboutWindow().show(true);
            }
            else if (msg.what == WindowCodes.feedbackWindowId)
            {
                new FeedbackWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.assnWindowId)
            {
                new AssnWindow().show(true);
            }
            else if (msg.what == WindowCodes.lostWindowId)
            {
                new LostWindow().show(true);
            }
            else if (msg.what == WindowCodes.lostCreateEnabledWindowId)
            {
                // Both lost-create ids build the same class and differ only in the constructor
                // flag: true here, false in the next branch.
                new LostCreateWindow(true).show(true);
            }
            else if (msg.what == WindowCodes.lostCreateDisabledWindowId)
            {
                new LostCreateWindow(false).show(true);
            }
            else if (msg.what == WindowCodes.resetPwdWindowId)
            {
                new ResetPwdWindow().show(true);
            }
            else if (msg.what == WindowCodes.resetPwdVercodeWindowId)
            {
                new ResetPwdVercodeWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.walletWindowId)
            {
                // Each branch constructs a fresh window; nothing here checks whether one of the
                // same kind is already open, so posting an id twice builds two windows.
                new WalletWindow().show(true);
            }
            else if (msg.what == WindowCodes.withdrawalWindowId)
            {
                new WithdrawalWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.walletDetailWindowId)
            {
                new WalletDetailWindow().show(true);
            }
            else if (msg.what == WindowCodes.walletManageWindowId)
            {
                new WalletManageWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.resetPayPwdWindowId)
            {
                new ResetPayPwdWindow().show(true);
            }
            else if (msg.what == WindowCodes.aliPayInfoWindowId)
            {
                new AliPayInfoWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.changePayPwdWindowId)
            {
                new ChangePayPwdWindow().show(true);
            }
            else if (msg.what == WindowCodes.setPayPwdWindowId)
            {
                new SetPayPwdWindow().show(true);
            }
            else if (msg.what == WindowCodes.bindPayAccountWindowId)
            {
                new BindPayAccountWindow().show(true);
            }
            else if (msg.what == WindowCodes.assnActiDetailWindowId)
            {
                new AssnActiDetailWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.assnDetailWindowId)
            {
                new AssnDetailWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.assnJoinWindowId)
            {
                new AssnJoinWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.myAssnWindowId)
            {
                new MyAssnWindow().show(true);
            }
            else if (msg.what == WindowCodes.couponWindowId)
            {
                new CouponWindow().show(true);
            }
            else if (msg.what == WindowCodes.myAssnDetailWindowId)
            {
                // My-association detail receives the Bundle, while its list window under
                // myAssnWindowId takes none.
                new MyAssnDetailWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.assnExamineListWindowId)
            {
                new AssnExamineListWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.assnExamineDetailWindowId)
            {
                new AssnExamineDetailWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.assnNoticePublishWindowId)
            {
                new AssnNoticePublishWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.shareWindowId)
            {
                new ShareWindow().show(true);
            }
            else if (msg.what == WindowCodes.messageWindowId)
            {
                new MessageWindow().show(true);
            }
            else if (msg.what == WindowCodes.myTaskWindowId)
            {
                new MyTaskWindow().show(true);
            }
            else if (msg.what == WindowCodes.assnActiPublishWindowId)
            {
                new AssnActiPublishWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.certificationWindowId)
            {
                // Certification has two ids with separate window classes: 42 here and 59 for
                // CertificationedWindow further down.
                new CertificationWindow().show(true);
            }
            else if (msg.what == WindowCodes.taskDetailWindowId)
            {
                new TaskDetailWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.myTaskDetailWindowId)
            {
                new MyTaskDetailWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.taskReportWindowId)
            {
                new TaskReportWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.taskPublishWindowId)
            {
                new TaskPublishWindow().show(true);
            }
            else if (msg.what == WindowCodes.picBrowserWindowId)
            {
                // The picture browser receives the posted Bundle; galleryOpenId is a separate id
                // with its own permission step.
                new PicBrowserWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.topicPublishWindowId)
            {
                new TopicPublishWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.myTopicWindowId)
            {
                new MyTopicWindow().show(true);
            }
            else if (msg.what == WindowCodes.myInfoWindowId)
            {
                new MyInfoWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.galleryOpenId)
            {
                // Unlike every other branch, nothing is constructed here; the gallery is built
                // later by the permission callback, and only if access is granted.
                openGalleryWindow(msg);
            }
            else if (msg.what == WindowCodes.topicDetailWindowId)
            {
                new TopicDetailWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.assnMemberWindowId)
            {
                new AssnMemberWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.changePwdWindowId)
            {
                new ChangePwdWindow().show(true);
            }
            else if (msg.what == WindowCodes.editSignWindowId)
            {
                new EditSignWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.editNameWindowId)
            {
                new EditNameWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.certificationedWindowId)
            {
                new CertificationedWindow().show(true);
            }
            else if (msg.what == WindowCodes.othersWindowId)
            {
                new OthersWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.topicNewListWindowId)
            {
                new TopicNewListWindow().show(true);
            }
            else if (msg.what == WindowCodes.splashscreenWindowId)
            {
                // Unlike splashWindowId, this splash id is shown with true.
                new SplashscreenWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.zhimawebWindowId)
            {
                new ZhimawebWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.driverWindowId)
            {
                // Driver and study groups mirror each other: list and record windows take no
                // Bundle, while signup-info, details and signup windows receive the posted one.
                new DriverWindow().show(true);
            }
            else if (msg.what == WindowCodes.recordWindowId)
            {
                new RecordWindow().show(true);
            }
            else if (msg.what == WindowCodes.signupinfoWindowId)
            {
                new SignupinfoWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.detailsWindowId)
            {
                // This and the study details branch are the only ones using the two-argument show.
                new DetailsWindow(msg.getData()).show(true,false);
            }
            else if (msg.what == WindowCodes.signupWindowId)
            {
                new SignupWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.studyWindowId)
            {
                new StudyWindow().show(true);
            }
            else if (msg.what == WindowCodes.studyRecordWindowId)
            {
                new StudyRecordWindow().show(true);
            }
            else if (msg.what == WindowCodes.studySignupinfoWindowId)
            {
                new StudySignupinfoWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.studyDetailsWindowId)
            {
                new StudyDetailsWindow(msg.getData()).show(true,false);
            }
            else if (msg.what == WindowCodes.studySignupWindowId)
            {
                new StudySignupWindow(msg.getData()).show(true);
            }
            else if (msg.what == WindowCodes.topicWindowId)
            {
                // Topic list, comment and map windows take no Bundle, so data posted with these
                // ids is ignored.
                new TopicWindow().show(true);
            }
            else if (msg.what == WindowCodes.myCommentWindowId)
            {
                new MyCommentWindow().show(true);
            }
            else if (msg.what == WindowCodes.topicMapWindowId)
            {
                // Last branch: any other what, such as the reserved codes 17, 24, 41 and 58,
                // matches nothing and the message is dropped silently.
                new TopicMapWindow().show(true);
            }
        }
    }

}
