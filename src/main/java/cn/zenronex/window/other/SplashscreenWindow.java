/*
 * Shows a splash screen that opens the main window and passes on its bundle, either after 2.5
 * seconds or at once when the skip view is tapped.
 */
package cn.zenronex.window.other;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.zenronex.R;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.window.BaseWindow;

public class SplashscreenWindow extends BaseWindow {

    private Runnable skipTask;
    private Handler handler;
    private Bundle bundle;

    public SplashscreenWindow(Bundle data) {
        bundle = data;
        startTimer();
    }

    private void startTimer() {
        handler = new Handler();
        skipTask = new Runnable() {
            @Override
            public void run() {
                openWindow(WindowCodes.mainWindowId, bundle);
            }
        };
        handler.postDelayed(skipTask, 2500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splashscreen;
    }

    public void handleClick(View v) {
        switch (v.getId()) {
            case R.id.splashSkip:
                // Cancelling the pending task keeps the main window from opening a second time
                // when the timer fires.
                if (handler != null && skipTask != null)
                    handler.removeCallbacks(skipTask);
                openWindow(WindowCodes.mainWindowId, bundle);
                break;
            case R.id.splashRelative:
                // Clicks on the background view are received but do nothing.
                break;
        }
    }
}
