/*
 * Base of all UI tests. Before each test it starts a new back-end server on a free port, clears
 * the app's singletons and points api_base_url at the server; after the test it stops the server.
 * Tests launch MainActivity, then drive it through topWindow, click and awaitTop. All of these
 * advance the main looper in real time through waitMillis, so answers from the server's threads
 * get posted and handled.
 */
package cn.zenronex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.zenronex.backend.BackendServer;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowLauncher;
import cn.zenronex.constant.WindowStack;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the back-end stand-in and the app from MainActivity, as a user opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTestBase.TestApplication.class)
public abstract class AppTestBase {

    /** The app's Application; Robolectric's teardown calls onTerminate, which would exit the JVM. */
    public static class TestApplication extends Applications {
        @Override
        public void onTerminate() {
        }
    }

    /**
     * A new server for every test, so numbers registered in one test don't exist in the next.
     */
    protected BackendServer server;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        // The singletons are cleared before the URL is set and before launch, so nothing from an
        // earlier test's app instance carries over.
        resetSingletons();
        SharedPrefs.putString("api_base_url", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Launches MainActivity and lets the splash pass (3 s). */
    protected MainActivity launch() {
        // setup() drives MainActivity through create, start and resume. The 3.5 s wait covers the
        // 3 s splash with some margin.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitMillis(3500);
        return controller.get();
    }

    /** A relaunch, as after the process was killed: singletons start fresh, prefs stay. */
    protected MainActivity relaunch() throws Exception {
        resetSingletons();
        return launch();
    }

    /** Runs the main looper for the given time while the back-end answers arrive. */
    protected void waitMillis(long millis) {
        // The loop runs at least once even for 0 ms. Each pass advances the looper clock by 50 ms,
        // then sleeps 10 ms of real time so back-end threads can answer. An interrupt ends the
        // wait early.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    protected BaseWindow topWindow() {
        // Windows are children of the WindowStack container, and the last child is the one on top.
        // The instance must already exist when this runs.
        ViewGroup container = (ViewGroup) WindowStack.getInstance(null).getContainer();
        return (BaseWindow) container.getChildAt(container.getChildCount() - 1);
    }

    /** Waits until the top window is of the given class (at most 5 s of back-end time). */
    @SuppressWarnings("unchecked")
    protected <T extends BaseWindow> T awaitTop(Class<T> windowClass) {
        // At most 50 waits of 100 ms, about 5 s. On timeout the wrong window is returned, and the
        // cast fails where the caller assigns it.
        for (int i = 0; i < 50 && !windowClass.isInstance(topWindow()); i++) {
            waitMillis(100);
        }
        return (T) topWindow();
    }

    protected void click(View view) {
        view.performClick();
        waitMillis(300);
    }

    private static void resetSingletons() throws Exception {
        // Each listed class must have a static field named instance, or this throws
        // NoSuchFieldException. Setting it to null makes the next getInstance build a fresh one.
        for (Class<?> c : new Class<?>[]{WindowStack.class, MessageRouter.class, WindowLauncher.class, UserSession.class}) {
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
