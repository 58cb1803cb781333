/*
 * Manages the app's windows as a stack of BaseWindow views layered in one full-screen FrameLayout
 * that the host activity shows via getContainer. push attaches a window on top, pausing the window
 * it covers, and pop detaches the top and resumes the one beneath, so the Stack and the
 * container's children change together; clear empties both without pause or resume calls. Back
 * presses go first to the top window, then pop it, or on the last window turn into a
 * press-twice-to-exit.
 */
package cn.zenronex.constant;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.zenronex.R;
import cn.zenronex.window.BaseWindow;

import java.util.Stack;

public class WindowStack
{
    private static WindowStack instance;

    private Stack<BaseWindow> windows;
    private Activity activity;
    private ViewGroup container;
    private long lastBackPressTime;

    private WindowStack(Activity activity)
    {
        windows = new Stack<BaseWindow>();
        this.activity = activity;

        container = new FrameLayout(activity);
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                            ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
    }

    /**
     * The activity is used only by the first call; later calls return the existing stack whatever
     * they pass.
     */
    public static WindowStack getInstance(Activity activity)
    {
        if (instance == null)
        {
            synchronized (WindowStack.class)
            {
                if (instance == null)
                {
                    instance = new WindowStack(activity);
                }
            }
        }
        return instance;
    }

    public View getContainer()
    {
        return container;
    }

    public void push(BaseWindow window, boolean animate)
    {
        Animation animation;
        ViewGroup parentWindow;

        // A window already attached somewhere is detached and dropped from the stack first, so
        // pushing it again moves it to the top instead of failing in addView, which rejects a view
        // that still has a parent.
        if ((parentWindow = (ViewGroup) window.getParent()) != null)
        {
            parentWindow.removeView(window);
            windows.remove(window);
        }

        ViewGroup.LayoutParams params = window.getLayoutParams();
        if (params == null)
        {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (animate)
        {
            BaseWindow.BaseConfig config = window.getConfig();

            if (config == null)
            {
                animation = AnimationUtils.loadAnimation(activity, R.anim.push_in);
            }
            else
            {
                // index 0 holds the enter animation, index 1 the exit animation
                int[] anim = config.getAnimations();
                // A config's array needs at least two entries, since pop reads index 1.
                animation = AnimationUtils.loadAnimation(activity, anim[0]);
            }
            animation.setInterpolator(new DecelerateInterpolator());
            window.setAnimation(animation);
        }

        // Pause runs before the push so it reaches the window being covered, not the new one.
        pauseTop();
        container.addView(window, params);
        windows.push(window);
    }

    public void pop(boolean animate)
    {
        Animation animation;

        // Throws EmptyStackException when nothing is stacked; onBackPressed checks for this, other
        // callers must do so themselves.
        BaseWindow window = windows.pop();

        if (animate)
        {
            BaseWindow.BaseConfig config = window.getConfig();

            if (config == null)
            {
                animation = AnimationUtils.loadAnimation(activity, R.anim.push_out);
            }
            else
            {
                int[] anim = config.getAnimations();
                animation = AnimationUtils.loadAnimation(activity, anim[1]);
            }
            window.setAnimation(animation);
        }

        container.removeView(window);
        // Resume runs after removal so it reaches the window now exposed.
        resumeTop();
    }

    public void resumeTop()
    {
        if (windows.size() != 0)
        {
            windows.peek().onWindowResume();
        }
    }

    public void pauseTop()
    {
        if (windows.size() != 0)
        {
            windows.peek().onWindowPause();
        }
    }

    public void clear()
    {
        container.removeAllViews();
        windows.clear();
    }

    public void exitApp()
    {
        activity.finish();
        // Kills the process right after finishing the activity, so nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void onBackPressed()
    {
        if (windows.isEmpty())
        {
            return;
        }

        BaseWindow topWindow = windows.peek();
        if (topWindow == null)
        {
            return;
        }

        if (topWindow.handleBack())
        {
            return;
        }

        // On the last window a second press within one second exits the app.
        if (windows.size() == 1)
        {
            // lastBackPressTime starts at 0, so the first press always shows the hint. Example: a
            // press at t shows the toast and records t; another at t+800 exits; one at t+1500
            // instead shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 1000)
            {
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(activity, R.string.hint_exit_app, Toast.LENGTH_SHORT).show();
            }
            else
            {
                exitApp();
            }
        }
        else
        {
            pop(true);
        }
    }
}
