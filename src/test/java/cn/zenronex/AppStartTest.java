/*
 * Checks the start sequence: on a first launch the guide pager shows, its start button appears
 * only on the last page and leads to MainWindow, and the verify call stores a device id. A
 * relaunch then goes straight to MainWindow. The final screen is drawn at 720 by 1280 into
 * target/start.png with native graphics.
 */
package cn.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;
import cn.zenronex.window.main.MainWindow;
import cn.zenronex.window.other.GuideWindow;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start job; `mvn -B test -Dtest=AppStartTest` is also the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void firstRunShowsGuideThenMainAndSecondStartGoesStraightToMain() throws Exception {
        // No first_run pref is set, so this launch shows the guide.
        launch();
        GuideWindow guide = awaitTop(GuideWindow.class);
        View start = guide.findViewById(R.id.iv_start);
        // The start button stays hidden until page index 2 is selected.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);
        assertTrue(awaitTop(MainWindow.class) instanceof MainWindow);
        // the client verify answered with a device id, kept for the next start
        assertFalse(TextUtils.isEmpty(SharedPrefs.getString("mid")));

        // Prefs survive the relaunch, so the guide is skipped.
        MainActivity activity = relaunch();
        BaseWindow top = awaitTop(MainWindow.class);
        assertTrue(top instanceof MainWindow);
        System.out.println("top window: " + top.getClass().getSimpleName());
        writeScreen(activity, "target/start.png");
    }

    /**
     * Nothing lays out or draws the window under Robolectric, so the decor view is measured, laid
     * out and drawn into a bitmap here. The file opens relative to the working directory, so
     * target/ must exist.
     */
    private static void writeScreen(MainActivity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + path);
    }
}
