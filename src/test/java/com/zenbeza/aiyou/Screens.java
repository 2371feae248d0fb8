/*
 * Drives Robolectric activities the way the system would and saves each as a PNG. open builds an
 * activity from an explicit intent through its whole start-up and shoots it; next polls the
 * starter's queue of intents while advancing the looper clock, then opens what it finds. pullDown
 * and pullUp reach SmartRefreshLayout's private listeners by reflection.
 */
package com.zenbeza.aiyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import org.robolectric.Robolectric;

/** Opens screens as Android would, logs each and saves a screenshot of it under target/screenshots. */
public final class Screens {
    private Screens() {}

    /** Starts the activity that the intent names, as Android does, and shows it. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            // The intent must name its component; loading the class by that name lets any activity
            // started by the app be opened.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            shot(a);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity starts within the given time, opened; null when it starts none. */
    public static Activity next(Activity from, Duration within) {
        long step = 100;
        // With 5 seconds and 100 ms steps, the queue is checked at 0, 100 … 5000 ms of looper
        // time, 51 times; idleFor advances Robolectric's clock, so delayed posts such as a splash
        // timer run without real waiting.
        for (long t = 0; t <= within.toMillis(); t += step) {
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // handed out once.
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null) return open(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
        return null;
    }

    public static void shot(Activity a) {
        String name = a.getClass().getSimpleName();
        System.out.println("screen: " + name);
        // The file is named after the activity's simple class name, so a second shot of the same
        // class replaces the first.
        shot(a.getWindow().getDecorView(), new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png"), 480, 800);
    }

    /** Lays the window out at the given size in pixels and saves its picture as the PNG file. */
    public static void shot(View root, File file, int w, int h) {
        // EXACTLY forces the root to w by h pixels whatever its own layout parameters ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what pulling the list down runs: the refresh listener that the screen gave its layout (Robolectric's layout never leaves its idle state for a drag). */
    public static void pullDown(SmartRefreshLayout layout) {
        ((OnRefreshListener) listener(layout, "mRefreshListener")).onRefresh(layout);
    }

    /** Runs what pulling the list up runs: the load-more listener that the screen gave its layout. */
    public static void pullUp(SmartRefreshLayout layout) {
        ((OnLoadMoreListener) listener(layout, "mLoadMoreListener")).onLoadMore(layout);
    }

    private static Object listener(SmartRefreshLayout layout, String field) {
        try {
            // Only fields declared on SmartRefreshLayout itself are found; a missing field fails
            // the test through the AssertionError, and a listener the screen never set comes back
            // null, so the cast call throws.
            Field f = SmartRefreshLayout.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
